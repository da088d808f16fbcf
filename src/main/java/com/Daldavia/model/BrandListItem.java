/*
 * Gson-mapped pair of a brand name and its integer code; a missing BrandCode reads as 0.
 */
package com.Daldavia.model;

import com.google.gson.annotations.SerializedName;

public class BrandListItem {
    @SerializedName("BrandName")
    private String brandName;

    @SerializedName("BrandCode")
    private int brandCode;


    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandCode(int brandCode) {
        this.brandCode = brandCode;
    }

    public int getBrandCode() {
        return brandCode;
    }

    /**
     * Prints both fields in single quotes, e.g. BrandListItem{brandName = 'X',brandCode = '7'}; a
     * null name prints as null.
     */
    @Override
    public String toString() {
        return "BrandListItem{" +
                "brandName = '" + brandName + '\'' +
                ",brandCode = '" + brandCode + '\'' +
                "}";
    }
}
