/*
 * Gson target for the HR login reply: a string status, a message and an HrData payload under data.
 */
package com.Daldavia.model.hr;

import com.google.gson.annotations.SerializedName;

public class HrLoginResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private HrData data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public HrData getData() {
        return data;
    }
}
