/*
 * Reports network changes to a single static listener. onReceive ignores the broadcast's contents
 * and calls isConnected instead. isConnected counts a network as up when it is connected or still
 * connecting.
 */
package com.Daldavia.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.Daldavia.application.KrestBizApplication;

public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Holds one listener at a time: assigning a new one replaces the last, and null silences the
     * receiver.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public ConnectivityReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected());
        }
    }

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) KrestBizApplication.getKrestContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
