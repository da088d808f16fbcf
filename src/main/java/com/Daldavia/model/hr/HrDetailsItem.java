/*
 * Gson target for an HR entry holding a username and a static_ip. It has no getters, so its fields
 * are read back only through toString.
 */
package com.Daldavia.model.hr;

import com.google.gson.annotations.SerializedName;

public class HrDetailsItem {

    @SerializedName("username")
    private String userName;

    @SerializedName("static_ip")
    private String staticIp;

    @Override
    public String toString() {
        return
                "HrDetailsItem{" +
                        "username = '" + userName + '\'' +
                        ",static_ip = '" + staticIp + '\'' +
                        "}";
    }
}
