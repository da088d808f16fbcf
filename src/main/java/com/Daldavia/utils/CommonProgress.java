/*
 * Static shortcuts to the single progress dialog held by Singleton, so one screen can hide a
 * dialog that another showed.
 */
package com.Daldavia.utils;

import android.app.Activity;

public class CommonProgress {

    public static void showProgress(Activity activity) {
        Singleton.getInstance().showProgressDialog(activity);
    }

    public static void hideProgress() {
        Singleton.getInstance().dismissDialog();
    }
}
