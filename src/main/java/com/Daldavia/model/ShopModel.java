/*
 * Describes one shop by name, code and group code. Gson fills it from the Shops reply, and it can
 * pass between screens as a Parcelable or as a Serializable. writeToParcel and the Parcel
 * constructor must read and write the fields in the same order.
 */
package com.Daldavia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopModel implements Parcelable, Serializable {

    @SerializedName("ShopName")
    private String shopName;
    @SerializedName("ShopCode")
    private String shopCode;
    @SerializedName("GroupCode")
    private String groupCode;

    /**
     * CREATOR is the factory that Android looks up by name to rebuild ShopModel objects from a
     * Parcel.
     */
    public static final Creator<ShopModel> CREATOR = new Creator<ShopModel>() {
        @Override
        public ShopModel createFromParcel(Parcel in) {
            return new ShopModel(in);
        }

        @Override
        public ShopModel[] newArray(int size) {
            return new ShopModel[size];
        }
    };

    public ShopModel() {
    }

    protected ShopModel(Parcel in) {
        shopName = in.readString();
        shopCode = in.readString();
        groupCode = in.readString();
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Returns only the name, so adapters that render items through toString, such as ArrayAdapter,
     * show the shop name.
     */
    @Override
    public String toString() {
        return shopName;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopName);
        dest.writeString(shopCode);
        dest.writeString(groupCode);
    }
}
