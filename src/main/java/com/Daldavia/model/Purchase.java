/*
 * Carries a purchase-totals reply parsed by Gson: an error text, a status flag and net purchase
 * quantity and value, each read or replaced through a getter and setter pair that does no
 * checking.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

public class Purchase {

    @SerializedName("ErrMsg")
    private String mErrMsg;
    /**
     * Primitive floats stay 0 when the JSON omits the key, so a missing total reads the same as a
     * real zero.
     */
    @SerializedName("NetPurchaseQty")
    private float mNetPurchaseQty;
    @SerializedName("NetPurchaseValue")
    private float mNetPurchaseValue;
    /**
     * Boxed, so an absent or null Status stays null, and unboxing it in an if test throws
     * NullPointerException.
     */
    @SerializedName("Status")
    private Boolean mStatus;

    /**
     * 
     * @return
     *     The ErrMsg
     */
    public String getErrMsg() {
        return mErrMsg;
    }

    /**
     * 
     * @param ErrMsg
     *     The ErrMsg
     */
    public void setErrMsg(String ErrMsg) {
        this.mErrMsg = ErrMsg;
    }

    /**
     * 
     * @return
     *     The NetPurchaseQty
     */
    public float getNetPurchaseQty() {
        return mNetPurchaseQty;
    }

    /**
     * 
     * @param NetPurchaseQty
     *     The NetPurchaseQty
     */
    public void setNetPurchaseQty(float NetPurchaseQty) {
        this.mNetPurchaseQty = NetPurchaseQty;
    }

    /**
     * 
     * @return
     *     The NetPurchaseValue
     */
    public float getNetPurchaseValue() {
        return mNetPurchaseValue;
    }

    /**
     * 
     * @param NetPurchaseValue
     *     The NetPurchaseValue
     */
    public void setNetPurchaseValue(float NetPurchaseValue) {
        this.mNetPurchaseValue = NetPurchaseValue;
    }

    /**
     * 
     * @return
     *     The Status
     */
    public Boolean getStatus() {
        return mStatus;
    }

    /**
     * 
     * @param Status
     *     The Status
     */
    public void setStatus(Boolean Status) {
        this.mStatus = Status;
    }

}
