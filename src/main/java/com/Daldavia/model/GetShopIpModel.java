/*
 * Gson target for the shop-list reply, with Shops mapped to ShopModel items. Status is a Boolean,
 * so a missing Status stays null rather than false.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetShopIpModel {

    @SerializedName("Status")
    private Boolean status;
    @SerializedName("ErrMsg")
    private String errMsg;
    @SerializedName("Shops")
    private List<ShopModel> shops;

    public Boolean getStatus() {
        return status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<ShopModel> getShops() {
        return shops;
    }
}
