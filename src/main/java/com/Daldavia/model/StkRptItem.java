/*
 * Represents one stock report line for a brand, item group and sub-group: opening, inward, outward
 * and closing quantities as ints and matching values as doubles, filled from JSON by Gson. It also
 * implements Parcelable so it can travel inside a Bundle or Intent, alone or inside a
 * StockReportResponse list. writeToParcel and the Parcel constructor form a pair that must stay in
 * step field by field.
 */
package com.Daldavia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class StkRptItem implements Parcelable {

    @SerializedName("BrandName")
    private String brandName;

    @SerializedName("ClosingQty")
    private int closingQty;

    @SerializedName("ItemGroupName")
    private String itemGroupName;

    @SerializedName("NetInValue")
    private double netInValue;

    @SerializedName("OpeningQty")
    private int openingQty;

    @SerializedName("ItemSubGroupName")
    private String itemSubGroupName;

    @SerializedName("ClosingValue")
    private double closingValue;

    @SerializedName("NetOutValue")
    private double netOutValue;

    @SerializedName("NetOutQty")
    private int netOutQty;

    @SerializedName("OpeningValue")
    private double openingValue;

    @SerializedName("NetInQty")
    private int netInQty;

    /**
     * Reads fields in exactly the order writeToParcel writes them (String, int, String, double and
     * so on); a Parcel carries no field names, so adding, removing or swapping a field on one side
     * only shifts every later read onto the wrong bytes.
     */
    protected StkRptItem(Parcel in) {
        brandName = in.readString();
        closingQty = in.readInt();
        itemGroupName = in.readString();
        netInValue = in.readDouble();
        openingQty = in.readInt();
        itemSubGroupName = in.readString();
        closingValue = in.readDouble();
        netOutValue = in.readDouble();
        netOutQty = in.readInt();
        openingValue = in.readDouble();
        netInQty = in.readInt();
    }

    /**
     * Lets Android rebuild items from a Parcel; StockReportResponse passes it to
     * createTypedArrayList to restore its list.
     */
    public static final Creator<StkRptItem> CREATOR = new Creator<StkRptItem>() {
        @Override
        public StkRptItem createFromParcel(Parcel in) {
            return new StkRptItem(in);
        }

        @Override
        public StkRptItem[] newArray(int size) {
            return new StkRptItem[size];
        }
    };

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setClosingQty(int closingQty) {
        this.closingQty = closingQty;
    }

    public int getClosingQty() {
        return closingQty;
    }

    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    public String getItemGroupName() {
        return itemGroupName;
    }

    /**
     * Takes an int but stores into a double, so a value with a fraction such as 12.5 cannot be set
     * here; Gson writes the field directly and is not limited by this.
     */
    public void setNetInValue(int netInValue) {
        this.netInValue = netInValue;
    }

    public double getNetInValue() {
        return netInValue;
    }

    public void setOpeningQty(int openingQty) {
        this.openingQty = openingQty;
    }

    public int getOpeningQty() {
        return openingQty;
    }

    public void setItemSubGroupName(String itemSubGroupName) {
        this.itemSubGroupName = itemSubGroupName;
    }

    public String getItemSubGroupName() {
        return itemSubGroupName;
    }

    /**
     * Like setNetInValue, and setOpeningValue below, the int argument is widened into the double
     * field.
     */
    public void setClosingValue(int closingValue) {
        this.closingValue = closingValue;
    }

    public double getClosingValue() {
        return closingValue;
    }

    public void setNetOutValue(double netOutValue) {
        this.netOutValue = netOutValue;
    }

    public double getNetOutValue() {
        return netOutValue;
    }

    public void setNetOutQty(int netOutQty) {
        this.netOutQty = netOutQty;
    }

    public int getNetOutQty() {
        return netOutQty;
    }

    public void setOpeningValue(int openingValue) {
        this.openingValue = openingValue;
    }

    public double getOpeningValue() {
        return openingValue;
    }

    public void setNetInQty(int netInQty) {
        this.netInQty = netInQty;
    }

    public int getNetInQty() {
        return netInQty;
    }

    /**
     * Wraps every value, numbers included, in single quotes, so the output is meant for logs, not
     * for parsing.
     */
    @Override
    public String toString() {
        return "StkRptItem{" +
                "brandName = '" + brandName + '\'' +
                ",closingQty = '" + closingQty + '\'' +
                ",itemGroupName = '" + itemGroupName + '\'' +
                ",netInValue = '" + netInValue + '\'' +
                ",openingQty = '" + openingQty + '\'' +
                ",itemSubGroupName = '" + itemSubGroupName + '\'' +
                ",closingValue = '" + closingValue + '\'' +
                ",netOutValue = '" + netOutValue + '\'' +
                ",netOutQty = '" + netOutQty + '\'' +
                ",openingValue = '" + openingValue + '\'' +
                ",netInQty = '" + netInQty + '\'' +
                "}";
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract the Parcel constructor reads back; flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandName);
        dest.writeInt(closingQty);
        dest.writeString(itemGroupName);
        dest.writeDouble(netInValue);
        dest.writeInt(openingQty);
        dest.writeString(itemSubGroupName);
        dest.writeDouble(closingValue);
        dest.writeDouble(netOutValue);
        dest.writeInt(netOutQty);
        dest.writeDouble(openingValue);
        dest.writeInt(netInQty);
    }
}
