/*
 * Gson target for a customer ledger reply with its LedDetails entries. Status is a Boolean, so it
 * is null when absent. ErrMsg is typed Object, so Gson keeps whatever JSON type arrives, for
 * example a String for text.
 */
package com.Daldavia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerLedger {
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("ErrMsg")
    @Expose
    private Object errMsg;
    @SerializedName("LedDetails")
    @Expose
    private List<LedDetail> ledDetails;

    public Boolean getStatus() {
        return status;
    }

    public Object getErrMsg() {
        return errMsg;
    }

    public List<LedDetail> getLedDetails() {
        return ledDetails;
    }
}
