/*
 * Holds one ledger entry mapped by Gson: bill number, date, narration, company, amount, debit and
 * credit amounts, running balance and a CrDr marker. The numbers are boxed Floats, so absent keys
 * read as null, unlike the primitive zeros of the sales detail classes. Only the balance is
 * returned as formatted text; every other getter returns the stored value as it is.
 */
package com.Daldavia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

public class LedDetail
{
    @SerializedName("BillNum")
    @Expose
    private String billNum;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives: a string stays a String, a
     * number becomes a Double and an object becomes a map. Callers must check the type before
     * using it.
     */
    @SerializedName("BillDate")
    @Expose
    private Object billDate;
    @SerializedName("Narration")
    @Expose
    private String narration;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("Amount")
    @Expose
    private Float amount;
    /**
     * Mapped to a Float here, whereas AccountsDetail maps the same ActCode key to an Integer.
     */
    @SerializedName("ActCode")
    @Expose
    private Float actCode;
    @SerializedName("DrAmount")
    @Expose
    private Float drAmount;
    @SerializedName("CrAmount")
    @Expose
    private Float crAmount;
    @SerializedName("Balance")
    @Expose
    private Float balance;
    /**
     * Stored as received; nothing here ties it to the sign of balance or to which of DrAmount and
     * CrAmount is set.
     */
    @SerializedName("CrDr")
    @Expose
    private String crDr;

    public String getBillNum() {
        return billNum;
    }

    public void setBillNum(String billNum) {
        this.billNum = billNum;
    }
    public Object getBillDate() {
        return billDate;
    }

    public void setBillDate(Object billDate) {
        this.billDate = billDate;
    }
    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }
    public Float getActCode() {
        return actCode;
    }

    public void setActCode(Float actCode) {
        this.actCode = actCode;
    }
    public Float getCrAmount() {
        return crAmount;
    }

    public void setCrAmount(Float crAmount) {
        this.crAmount = crAmount;
    }
    public Float getDrAmount() {
        return drAmount;
    }

    public void setDrAmount(Float drAmount) {
        this.drAmount = drAmount;
    }
    /**
     * Formats the same way as AccountsDetail, with no grouping and up to eight fraction digits, so
     * -250.75 gives "-250.75" and 40.0 gives "40"; a null balance makes format throw
     * IllegalArgumentException.
     */
    public String getBalance() {
        DecimalFormat decimalFormat = new DecimalFormat("#");
        decimalFormat.setMaximumFractionDigits(8);
        return decimalFormat.format(balance);
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public String getCrDr() {
        return crDr;
    }

    public void setCrDr(String crDr) {
        this.crDr = crDr;
    }
}
