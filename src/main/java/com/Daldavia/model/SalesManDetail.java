/*
 * Describes one salesman row from the report: name plus average bill price, average price and net
 * sale quantity and value, all filled by Gson from capitalized JSON keys. Besides the JSON data it
 * keeps an isListElement flag, changed through setListElement and read directly as a public field
 * since it has no getter.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

public class SalesManDetail {


    /**
     * Starts true for each instance because the class has only the implicit no-arg constructor, so
     * Gson runs this initializer too; since the field has no SerializedName, a JSON key named
     * isListElement would overwrite it.
     */
    public boolean isListElement = true;
    @SerializedName("AvgBillprice")
    private float mAvgBillprice;
    @SerializedName("AvgPrice")
    private float mAvgPrice;
    @SerializedName("NetSaleQty")
    private float mNetSaleQty;
    @SerializedName("NetSaleValue")
    private float mNetSaleValue;
    @SerializedName("SalesmanName")
    private String mSalesmanName;

    public void setListElement(boolean listElement) {
        isListElement = listElement;
    }

    /**
     * @return The AvgBillprice
     */
    public float getAvgBillprice() {
        return mAvgBillprice;
    }

    /**
     * @param AvgBillprice The AvgBillprice
     */
    public void setAvgBillprice(float AvgBillprice) {
        this.mAvgBillprice = AvgBillprice;
    }

    /**
     * @return The AvgPrice
     */
    public float getAvgPrice() {
        return mAvgPrice;
    }

    /**
     * @param AvgPrice The AvgPrice
     */
    public void setAvgPrice(float AvgPrice) {
        this.mAvgPrice = AvgPrice;
    }

    /**
     * @return The NetSaleQty
     */
    public float getNetSaleQty() {
        return mNetSaleQty;
    }

    /**
     * @param NetSaleQty The NetSaleQty
     */
    public void setNetSaleQty(float NetSaleQty) {
        this.mNetSaleQty = NetSaleQty;
    }

    /**
     * @return The NetSaleValue
     */
    public float getNetSaleValue() {
        return mNetSaleValue;
    }

    /**
     * @param NetSaleValue The NetSaleValue
     */
    public void setNetSaleValue(float NetSaleValue) {
        this.mNetSaleValue = NetSaleValue;
    }

    /**
     * @return The SalesmanName
     */
    public String getSalesmanName() {
        return mSalesmanName;
    }

    /**
     * @param SalesmanName The SalesmanName
     */
    public void setSalesmanName(String SalesmanName) {
        this.mSalesmanName = SalesmanName;

    }

}
