/*
 * Gson target for a brand-list reply: the Status flag, an error message and the brands. Status is
 * a primitive, so a missing Status reads as false.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandListResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("ErrMsg")
    private String errMsg;

    @SerializedName("BrandList")
    private List<BrandListItem> brandList;

    public boolean isStatus() {
        return status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<BrandListItem> getBrandList() {
        return brandList;
    }
}
