/*
 * One row of the SaleGrpReport list in GroupSaleReportResponse, holding a shop name and its sale
 * and stock figures as doubles parsed by Gson. GpSalesReportPresenterImpl hands the whole reply to
 * its view, so these rows reach the screen as parsed. Besides the server keys, each row carries a
 * visibility flag with its own getter and setter.
 */
package com.Daldavia.model.gpsalereport;

import com.google.gson.annotations.SerializedName;

public class GpSaleReportData {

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

    private boolean isVisible;

    public double getClosingQty() {
        return ClosingQty;
    }

    public void setClosingQty(double closingQty) {
        ClosingQty = closingQty;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * These sale setters take an int, which widens into the double field. Gson bypasses setters
     * and writes fields directly, so a parsed value such as 12.75 keeps its fraction, while a
     * value set here is always whole.
     */
    public void setOtherSale(int otherSale) {
        this.otherSale = otherSale;
    }

    public double getOtherSale() {
        return otherSale;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setCashSale(int cashSale) {
        this.cashSale = cashSale;
    }

    public double getCashSale() {
        return cashSale;
    }

    public void setNetSaleValue(int netSaleValue) {
        this.netSaleValue = netSaleValue;
    }

    public double getNetSaleValue() {
        return netSaleValue;
    }

    public void setNetSaleQty(int netSaleQty) {
        this.netSaleQty = netSaleQty;
    }

    public double getNetSaleQty() {
        return netSaleQty;
    }

    public void setCCSale(int cCSale) {
        this.cCSale = cCSale;
    }

    public double getCCSale() {
        return cCSale;
    }

    @Override
    public String toString() {
        return
                "GpSaleReportData{" +
                        "otherSale = '" + otherSale + '\'' +
                        ",shopName = '" + shopName + '\'' +
                        ",cashSale = '" + cashSale + '\'' +
                        ",netSaleValue = '" + netSaleValue + '\'' +
                        ",netSaleQty = '" + netSaleQty + '\'' +
                        ",cCSale = '" + cCSale + '\'' +
                        ",ClosingQty = '" + ClosingQty + '\'' +
                        "}";
    }
}
