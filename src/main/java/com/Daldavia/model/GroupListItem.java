/*
 * Gson-mapped pair of an item group name and its integer code; a missing ItemGroupCode reads as 0.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

public class GroupListItem {
    @SerializedName("ItemGroupName")
    private String itemGroupName;

    @SerializedName("ItemGroupCode")
    private int itemGroupCode;


    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    public String getItemGroupName() {
        return itemGroupName;
    }

    public void setItemGroupCode(int itemGroupCode) {
        this.itemGroupCode = itemGroupCode;
    }

    public int getItemGroupCode() {
        return itemGroupCode;
    }

    /**
     * Prints both fields in single quotes, e.g. GroupListItem{itemGroupName = 'X',itemGroupCode =
     * '3'}; a null name prints as null.
     */
    @Override
    public String toString() {
        return "GroupListItem{" +
                "itemGroupName = '" + itemGroupName + '\'' +
                ",itemGroupCode = '" + itemGroupCode + '\'' +
                "}";
    }
}
