/*
 * Gson target for an HR record with a username and a static_ip. The class has no getters, so
 * toString is its only way to read the values back.
 */
package com.Daldavia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HRdetails {
    @Expose
    @SerializedName("username")
    private String userName;
    @Expose
    @SerializedName("static_ip")
    private String staticIp;

    @Override
    public String toString() {
        return "HRdetails{" +
                "username = '" + userName + '\'' +
                ",static_ip = '" + staticIp + '\'' +
                "}";
    }
}
