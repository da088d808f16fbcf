/*
 * Gson-mapped response wrapper that pairs a list of brand rows with a status flag and an error
 * message. Status is a Boolean, so a missing key reads as null rather than false, and a missing
 * BrandDetails key leaves the list null.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandBean {

    @SerializedName("BrandDetails")
    private List<BrandDetail> mBrandDetails;
    @SerializedName("ErrMsg")
    private String mErrMsg;
    @SerializedName("Status")
    private Boolean mStatus;

    public List<BrandDetail> getBrandDetails() {
        return mBrandDetails;
    }

    public void setBrandDetails(List<BrandDetail> BrandDetails) {
        mBrandDetails = BrandDetails;
    }

    public String getErrMsg() {
        return mErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        mErrMsg = ErrMsg;
    }

    public Boolean getStatus() {
        return mStatus;
    }

    public void setStatus(Boolean Status) {
        mStatus = Status;
    }

}
