/*
 * Holds one account row that Gson maps from JSON and that can pass between Android components as a
 * Parcelable. The four fields are written to and read from the parcel in the same order, so
 * writeToParcel and the Parcel constructor must change together. The balance is stored as a Float
 * but returned as formatted text.
 */
package com.Daldavia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

public class AccountsDetail implements Parcelable
{

    @SerializedName("AccountName")
    @Expose
    private String accountName;
    @SerializedName("ActCode")
    @Expose
    private Integer actCode;
    @SerializedName("AccountType")
    @Expose
    private String accountType;
    @SerializedName("Balance")
    private Float balance;
    /**
     * Required by the Parcelable contract so the platform can rebuild instances from a parcel
     * through the protected constructor.
     */
    public static final Creator<AccountsDetail> CREATOR = new Creator<AccountsDetail>() {
        @Override
        public AccountsDetail createFromParcel(Parcel in) {
            return new AccountsDetail(in);
        }

        @Override
        public AccountsDetail[] newArray(int size) {
            return new AccountsDetail[size];
        }
    };

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public Integer getActCode() {
        return actCode;
    }

    public void setActCode(Integer actCode) {
        this.actCode = actCode;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Uses no grouping and up to eight fraction digits, so 1234.5 gives "1234.5" and 100.0 gives
     * "100"; a null balance makes format throw IllegalArgumentException.
     */
    public String getBalance() {
        DecimalFormat decimalFormat = new DecimalFormat("#");
        decimalFormat.setMaximumFractionDigits(8);
        return decimalFormat.format(balance);
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        // writeValue is used for the boxed fields so that a null survives the round trip, which
        // writeInt or writeFloat could not carry.
        dest.writeValue(actCode);
        dest.writeString(accountType);
        dest.writeValue(balance);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Gson uses a no-arg constructor when one exists; callers may also build an instance by hand
     * with it.
     */
    public AccountsDetail() {

    }

    protected AccountsDetail(Parcel in) {
        accountName = in.readString();
        // Reads must follow the write order exactly; readValue returns the boxed value, or null if
        // null was written.
        actCode = (Integer) in.readValue(Integer.class.getClassLoader());
        accountType = in.readString();
        balance = (Float) in.readValue(Float.class.getClassLoader());
    }

}
