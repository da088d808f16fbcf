/*
 * Application subclass that stores the application context and its own instance in static fields
 * during onCreate, so other code can reach them through static getters. It also places a
 * connectivity listener into ConnectivityReceiver's static slot.
 */
package com.Daldavia.application;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.Daldavia.utils.ConnectivityReceiver;

public class KrestBizApplication extends MultiDexApplication {


    private static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";



    private static KrestBizApplication mInstance;

    static Context ctx;

    @Override
    public void onCreate() {
        super.onCreate();
        ctx = getApplicationContext();
        MultiDex.install(this);

        new ConnectivityReceiver();


        mInstance = this;
    }

    /**
     * Replaces rather than adds, because ConnectivityReceiver holds one static listener, so the
     * last caller wins.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getKrestContext() {
        return ctx;
    }

    public static synchronized KrestBizApplication getInstance() {
        return mInstance;
    }


}
