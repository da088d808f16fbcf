/*
 * Wraps a group and sub-group reply parsed by Gson: a status flag, an error text and a list of
 * GrpSubGrpDetail entries under the GrpSubGrpDetails key, each reached through a getter and
 * setter.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubGrpBEan {

    @SerializedName("ErrMsg")
    private String mErrMsg;
    /**
     * Null when the key is absent; the getter hands out this same list object, so changes made
     * through it alter this bean.
     */
    @SerializedName("GrpSubGrpDetails")
    private List<GrpSubGrpDetail> mGrpSubGrpDetails;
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
     *     The GrpSubGrpDetails
     */
    public List<GrpSubGrpDetail> getGrpSubGrpDetails() {
        return mGrpSubGrpDetails;
    }

    /**
     * 
     * @param GrpSubGrpDetails
     *     The GrpSubGrpDetails
     */
    public void setGrpSubGrpDetails(List<GrpSubGrpDetail> GrpSubGrpDetails) {
        this.mGrpSubGrpDetails = GrpSubGrpDetails;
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
