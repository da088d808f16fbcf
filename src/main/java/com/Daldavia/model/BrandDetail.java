/*
 * Holds one brand's sales figures as Gson maps them from the BrandName, NetSaleQty, NetSaleValue,
 * AvgPrice, AvgBillprice and ClosingStock keys. The primitive fields default to zero when a key is
 * absent. The two extra flags, isListElement and isVisible, carry no annotation, so Gson can match
 * them only by their field names; otherwise they hold state set through their setters.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

public class BrandDetail {

    @SerializedName("AvgBillprice")
    private float mAvgBillprice;
    @SerializedName("AvgPrice")
    private float mAvgPrice;
    @SerializedName("BrandName")
    private String mBrandName;
    @SerializedName("NetSaleQty")
    private float mNetSaleQty;
    @SerializedName("NetSaleValue")
    private float mNetSaleValue;

    /**
     * Starts true for every constructed instance; because it is public, callers can also write it
     * directly without setListElement.
     */
    public boolean isListElement = true;

    @SerializedName("ClosingStock")
    private int ClosingStock;

    /**
     * Defaults to false until setVisible is called.
     */
    private boolean isVisible;

    /**
     * Returns the raw int stock. A missing ClosingStock reads as 0.
     */
    public int getClosingStock() {
        return ClosingStock;
    }

    public void setClosingStock(int closingStock) {
        ClosingStock = closingStock;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }


    public void setListElement(boolean listElement) {
        isListElement = listElement;
    }

    public float getAvgBillprice() {
        return mAvgBillprice;
    }

    public void setAvgBillprice(float AvgBillprice) {
        mAvgBillprice = AvgBillprice;
    }

    public float getAvgPrice() {
        return mAvgPrice;
    }

    public void setAvgPrice(float AvgPrice) {
        mAvgPrice = AvgPrice;
    }

    public String getBrandName() {
        return mBrandName;
    }

    public void setBrandName(String BrandName) {
        mBrandName = BrandName;
    }

    public float getNetSaleQty() {
        return mNetSaleQty;
    }

    public void setNetSaleQty(float NetSaleQty) {
        mNetSaleQty = NetSaleQty;
    }

    public float getNetSaleValue() {
        return mNetSaleValue;
    }

    public void setNetSaleValue(float NetSaleValue) {
        mNetSaleValue = NetSaleValue;
    }

}
