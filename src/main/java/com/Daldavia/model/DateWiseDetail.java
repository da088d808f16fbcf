/*
 * Gson-mapped row of net sale quantity and net sale value for one bill date. Missing numeric keys
 * leave the float fields at 0.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

public class DateWiseDetail {

    /**
     * Kept as the raw JSON text; nothing here parses or checks its format.
     */
    @SerializedName("BillDate")
    private String mBillDate;
    @SerializedName("NetSaleQty")
    private float mNetSaleQty;
    @SerializedName("NetSaleValue")
    private float mNetSaleValue;

    public String getBillDate() {
        return mBillDate;
    }

    public void setBillDate(String BillDate) {
        mBillDate = BillDate;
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
