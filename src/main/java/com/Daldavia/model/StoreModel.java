/*
 * Holds a store sales and purchase summary reply parsed by Gson: CCSale, cash and other sale
 * amounts, net sale and net purchase quantity and value, a status flag and an error field. Every
 * field carries @Expose, and each has a plain getter and setter that stores the argument
 * unchanged.
 */
package com.Daldavia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreModel {
    @Expose
    @SerializedName("CCSale")
    private float cCSale;
    @Expose
    @SerializedName("CashSale")
    private float cashSale;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON: a string becomes String, a
     * number Double, an object a map and null stays null, so check the type before casting the
     * getter's result.
     */
    @Expose
    @SerializedName("ErrMsg")
    private Object errMsg;
    @Expose
    @SerializedName("NetPurchaseQty")
    private float netPurchaseQty;
    @Expose
    @SerializedName("NetPurchaseValue")
    private float netPurchaseValue;
    @Expose
    @SerializedName("NetSaleQty")
    private float netSaleQty;
    @Expose
    @SerializedName("NetSaleValue")
    private float netSaleValue;
    @Expose
    @SerializedName("OtherSale")
    private float otherSale;
    /**
     * Boxed Boolean: a missing or null Status leaves it null, which throws NullPointerException if
     * unboxed.
     */
    @Expose
    @SerializedName("Status")
    private Boolean status;

    /**
     * 
     * @return
     *     The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The Status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The errMsg
     */
    public Object getErrMsg() {
        return errMsg;
    }

    /**
     * 
     * @param errMsg
     *     The ErrMsg
     */
    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * 
     * @return
     *     The netSaleQty
     */
    public float getNetSaleQty() {
        return netSaleQty;
    }

    /**
     * 
     * @param netSaleQty
     *     The NetSaleQty
     */
    public void setNetSaleQty(float netSaleQty) {
        this.netSaleQty = netSaleQty;
    }

    /**
     * 
     * @return
     *     The netSaleValue
     */
    public float getNetSaleValue() {
        return netSaleValue;
    }

    /**
     * 
     * @param netSaleValue
     *     The NetSaleValue
     */
    public void setNetSaleValue(float netSaleValue) {
        this.netSaleValue = netSaleValue;
    }

    /**
     * 
     * @return
     *     The cashSale
     */
    public float getCashSale() {
        return cashSale;
    }

    /**
     * 
     * @param cashSale
     *     The CashSale
     */
    public void setCashSale(float cashSale) {
        this.cashSale = cashSale;
    }

    /**
     * 
     * @return
     *     The cCSale
     */
    public float getcCSale() {
        return cCSale;
    }

    /**
     * 
     * @param cCSale
     *     The CCSale
     */
    public void setcCSale(float cCSale) {
        this.cCSale = cCSale;
    }

    /**
     * 
     * @return
     *     The otherSale
     */
    public float getOtherSale() {
        return otherSale;
    }

    /**
     * 
     * @param otherSale
     *     The Other Sale
     */
    public void setOtherSale(float otherSale) {
        this.otherSale = otherSale;
    }

    public float getNetPurchaseQty() {
        return netPurchaseQty;
    }

    public void setNetPurchaseQty(float netPurchaseQty) {
        this.netPurchaseQty = netPurchaseQty;
    }

    public float getNetPurchaseValue() {
        return netPurchaseValue;
    }

    public void setNetPurchaseValue(float netPurchaseValue) {
        this.netPurchaseValue = netPurchaseValue;
    }
}
