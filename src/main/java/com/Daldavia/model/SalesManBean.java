/*
 * Wraps a salesman report reply parsed by Gson: a status flag, an error text and a list of
 * SalesManDetail rows under the SalesManDetails key, each exposed through a getter and setter.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesManBean {

    @SerializedName("ErrMsg")
    private String mErrMsg;
    /**
     * Null when the reply has no SalesManDetails key, while an empty JSON array gives an empty
     * list, so callers must handle both.
     */
    @SerializedName("SalesManDetails")
    private List<SalesManDetail> mSalesManDetails;
    /**
     * Boxed Boolean, so it is null rather than false when Status is missing.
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
     *     The SalesManDetails
     */
    public List<SalesManDetail> getSalesManDetails() {
        return mSalesManDetails;
    }

    /**
     * 
     * @param SalesManDetails
     *     The SalesManDetails
     */
    public void setSalesManDetails(List<SalesManDetail> SalesManDetails) {
        this.mSalesManDetails = SalesManDetails;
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
