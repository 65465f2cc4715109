/*
 * Reports the active network as WiFi, mobile or none, and finds the first non-loopback local IP
 * address of the requested family.
 */
package com.yf.module_basetool.utils.networkutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 网络状态
 */
public class NetWorkTool {

    public enum NetworkType {
        NETWORK_WIFI, NETWORK_MOBILE, NETWORK_NO
    }

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as NETWORK_NO.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        // Any connected type other than WiFi, such as Ethernet, is reported as NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.NETWORK_WIFI : NetworkType.NETWORK_MOBILE;
    }

    /**
     * 本机 ip 地址
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            // The first matching address in the system's interface order wins. If
            // getNetworkInterfaces returns null, Collections.list throws, and the catch below
            // handles it.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // With useIPv4 false, any non-IPv4 address matches, and an IPv6 host address
                    // can carry a scope suffix such as %wlan0.
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // An empty string means that no matching address was found or that the lookup failed.
        return "";
    }
}
