/*
 * Finds the hardware address of the first interface whose name starts with "wlan" and formats it
 * as uppercase hex pairs joined by colons. It returns DEFAULT_MAC when no such interface exists or
 * the lookup throws.
 */
package com.yf.module_basetool.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备 MAC 地址（请求头 MAC）
 */
public class MacUtil {
    public static final String DEFAULT_MAC = "02:00:00:00:00:00";

    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] bytes = nif.getHardwareAddress();
                if (bytes == null || bytes.length == 0 || !nif.getName().startsWith("wlan")) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    // %02X prints a negative byte in unsigned two-digit form, e.g. (byte) -1 as
                    // "FF".
                    sb.append(String.format("%02X:", b));
                }
                // Drops the trailing colon that the loop leaves behind.
                return sb.substring(0, sb.length() - 1);
            }
        } catch (Exception ignored) {
        }
        return DEFAULT_MAC;
    }
}
