/*
 * Gson target for a ledger reply: Status, ErrMsg and the AccountsDetails list. Each getter returns
 * the parsed field unchanged, so an absent list comes back null, not empty.
 */
package com.Daldavia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ledger {
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("ErrMsg")
    @Expose
    private String errMsg;
    @SerializedName("AccountsDetails")
    @Expose
    private List<AccountsDetail> accountsDetails;

    public Boolean getStatus() {
        return status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<AccountsDetail> getAccountsDetails() {
        return accountsDetails;
    }
}
