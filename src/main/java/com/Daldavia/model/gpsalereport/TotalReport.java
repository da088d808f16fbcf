/*
 * Summary object read from the TotalReport key of GroupSaleReportResponse, using the same JSON
 * keys as each GpSaleReportData row, ShopName included. Its figures are doubles that Gson fills
 * directly. Nothing here adds up the rows, so the totals are exactly what the server sends, and
 * there is no visibility flag as the rows have.
 */
package com.Daldavia.model.gpsalereport;

import com.google.gson.annotations.SerializedName;

public class TotalReport{

	@SerializedName("OtherSale")
	private double otherSale;

	@SerializedName("ShopName")
	private String shopName;

	@SerializedName("CashSale")
	private double cashSale;

	@SerializedName("NetSaleValue")
	private double netSaleValue;

	@SerializedName("NetSaleQty")
	private double netSaleQty;

	@SerializedName("CCSale")
	private double cCSale;

	@SerializedName("ClosingQty")
	private double ClosingQty;

	public double getClosingQty() {
		return ClosingQty;
	}

	public void setClosingQty(double closingQty) {
		ClosingQty = closingQty;
	}

	/**
	 * As in the row class, the sale setters accept an int that widens into the double field, while
	 * Gson writes fractional values such as 12.75 straight into the fields.
	 */
	public void setOtherSale(int otherSale){
		this.otherSale = otherSale;
	}

	public double getOtherSale(){
		return otherSale;
	}

	public void setShopName(String shopName){
		this.shopName = shopName;
	}

	public String getShopName(){
		return shopName;
	}

	public void setCashSale(int cashSale){
		this.cashSale = cashSale;
	}

	public double getCashSale(){
		return cashSale;
	}

	public void setNetSaleValue(int netSaleValue){
		this.netSaleValue = netSaleValue;
	}

	public double getNetSaleValue(){
		return netSaleValue;
	}

	public void setNetSaleQty(int netSaleQty){
		this.netSaleQty = netSaleQty;
	}

	public double getNetSaleQty(){
		return netSaleQty;
	}

	public void setCCSale(int cCSale){
		this.cCSale = cCSale;
	}

	public double getCCSale(){
		return cCSale;
	}

	@Override
 	public String toString(){
		return 
			"TotalReport{" + 
			"otherSale = '" + otherSale + '\'' + 
			",shopName = '" + shopName + '\'' + 
			",cashSale = '" + cashSale + '\'' + 
			",netSaleValue = '" + netSaleValue + '\'' + 
			",netSaleQty = '" + netSaleQty + '\'' + 
			",cCSale = '" + cCSale + '\'' + 
			"}";
		}
}
