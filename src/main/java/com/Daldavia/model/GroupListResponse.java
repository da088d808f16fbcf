/*
 * Gson target for a group-list reply carrying the Status flag, an error message and the GroupList
 * items. An absent Status reads as false.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupListResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("ErrMsg")
    private String errMsg;

    @SerializedName("GroupList")
    private List<GroupListItem> groupList;

    public boolean isStatus() {
        return status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<GroupListItem> getGroupList() {
        return groupList;
    }
}
