/*
 * Gson target for a login reply. Its status is a string, not a boolean, and it also carries a
 * message and a LoginData payload under data.
 */
package com.Daldavia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private LoginData data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LoginData getData() {
        return data;
    }
}
