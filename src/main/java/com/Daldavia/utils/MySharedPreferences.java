/*
 * Reads the device_token entry from the same preference file that Singleton uses. getToken returns
 * an empty string when no token was saved.
 */
package com.Daldavia.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {

    private static final String TOKEN = "device_token";

    private final SharedPreferences preferences;

    public MySharedPreferences(Context context) {
        preferences = context.getSharedPreferences(Singleton.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return preferences.getString(TOKEN, "");
    }
}
