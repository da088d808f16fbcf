/*
 * Shared, lazily created holder for preference access, the single progress dialog and a few static
 * UI positions. Preference reads and writes open the DaldaviaPrefs file on every call, so any
 * Context works for them. The dialog, however, needs an Activity context.
 */
package com.Daldavia.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.Daldavia.R;

public class Singleton {

    static final String PREFS_NAME = "DaldaviaPrefs";

    public static int shopposition;
    public static int attendenceshopposition;

    private static Singleton instance;

    private ProgressDialog progressDialog;

    /**
     * These enum constants serve as preference keys through name(), for example PHONENUMBER or
     * HRUSERNAME.
     */
    public enum Keys {
        PHONENUMBER
    }

    public enum key {
        HRUSERNAME, HRPASSWORD
    }

    private Singleton() {
    }

    public static synchronized Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveValue(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public void saveToken(Context context, String key, String value) {
        saveValue(context, key, value);
    }

    public String getValue(Context context, String key) {
        // An absent key reads as an empty string.
        return getPreferences(context).getString(key, "");
    }

    public String dynamicIp(Context context) {
        return "http://" + getValue(context, "IP") + "/";
    }

    public String dynamicAttendenceIp(Context context) {
        return "http://" + getValue(context, "HRIP") + "/";
    }

    public void showProgressDialog(Context context) {
        // Any dialog still showing is closed first, so at most one exists. The user cannot cancel
        // it, and it stays until dismissDialog is called.
        dismissDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading_login));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                // dismiss can throw IllegalArgumentException when the dialog's window is already
                // detached, for example after its activity has gone; that case is only logged.
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            progressDialog = null;
        }
    }

    public void showSnackAlert(Activity activity, ViewGroup viewGroup, String message) {
        Snackbar.make(viewGroup, message, Snackbar.LENGTH_LONG).show();
    }

    public void hideSoftKeyboard(Activity activity, ViewGroup viewGroup) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The view group only supplies the window token that tells the input manager which
            // window's keyboard to hide.
            inputMethodManager.hideSoftInputFromWindow(viewGroup.getWindowToken(), 0);
        }
    }
}
