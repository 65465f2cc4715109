/*
 * Delivers connectivity changes to registered observers. NetStateReceiver holds a static observer
 * list and at most one static receiver, registered on the application context for
 * CONNECTIVITY_ACTION. On each broadcast it works out the network type once, then calls
 * onNetDisConnect or onNetConnected on a snapshot of the observers. Registering the receiver and
 * registering observers are independent steps; observers get no callbacks until
 * registerNetworkStateReceiver has been called.
 */
package com.yf.module_basetool.utils.networkutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络变化的监听
 */
public abstract class NetChangeObserver {

    public abstract void onNetConnected(NetWorkTool.NetworkType type);

    public abstract void onNetDisConnect();

    /**
     * 网络变化广播，通知所有注册的监听
     */
    public static class NetStateReceiver extends BroadcastReceiver {
        /**
         * The list is shared by all callers and holds each observer strongly until
         * removeRegisterObserver is called.
         */
        private static final List<NetChangeObserver> OBSERVERS = new ArrayList<>();
        /**
         * This is null whenever no receiver is registered, which keeps registration to a single
         * instance.
         */
        private static NetStateReceiver sReceiver;

        @Override
        public void onReceive(Context context, Intent intent) {
            NetWorkTool.NetworkType type = NetWorkTool.getNetworkType(context);
            // Iterating over a copy lets an observer register or remove itself inside its callback
            // without a ConcurrentModificationException.
            for (NetChangeObserver observer : new ArrayList<>(OBSERVERS)) {
                if (type == NetWorkTool.NetworkType.NETWORK_NO) {
                    observer.onNetDisConnect();
                } else {
                    observer.onNetConnected(type);
                }
            }
        }

        public static void registerObserver(NetChangeObserver observer) {
            // Null and duplicate observers, judged by equals, are ignored.
            if (observer != null && !OBSERVERS.contains(observer)) {
                OBSERVERS.add(observer);
            }
        }

        public static void removeRegisterObserver(NetChangeObserver observer) {
            OBSERVERS.remove(observer);
        }

        public static void registerNetworkStateReceiver(Context context) {
            if (sReceiver == null) {
                sReceiver = new NetStateReceiver();
                // Using the application context keeps the registration independent of any single
                // Activity.
                context.getApplicationContext().registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }

        public static void unRegisterNetworkStateReceiver(Context context) {
            if (sReceiver != null) {
                try {
                    // unregisterReceiver throws IllegalArgumentException when the receiver is not
                    // registered. That is ignored, and the field is cleared in either case.
                    context.getApplicationContext().unregisterReceiver(sReceiver);
                } catch (IllegalArgumentException ignored) {
                }
                sReceiver = null;
            }
        }
    }
}
