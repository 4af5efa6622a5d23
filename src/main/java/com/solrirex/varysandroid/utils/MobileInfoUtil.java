/*
 * Collects device identity and environment values: telephony ids through TelephonyManager, the
 * first non-loopback IPv4 address from the network interfaces, and language, OS version and model
 * from the platform. The telephony lookups turn a missing permission into "" instead of throwing.
 */
package com.solrirex.varysandroid.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Locale;

/**
 * 设备信息，填进每个请求的 ClientInfo
 */
public class MobileInfoUtil {

    /**
     * IMEI；没有 READ_PHONE_STATE 权限（或 Android 10 起系统不再给普通应用）时为 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            // getDeviceId and getSubscriberId throw SecurityException when READ_PHONE_STATE is not
            // granted; the catch below maps that to "".
            String imei = telephony(context).getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * IMSI；无权限或无 SIM 卡时为 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI(Context context) {
        try {
            String imsi = telephony(context).getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 第一个非回环的 IPv4 地址，没有网络时为 "0.0.0.0"
     */
    public static String getIpAddressString() {
        try {
            // Collections.list copies each Enumeration into a list so it can be used in for-each.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // A 4-byte raw address means IPv4. IPv6 addresses are 16 bytes and are
                    // skipped, as are loopback addresses such as 127.0.0.1.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        // Interfaces are searched in system order, so with both Wi-Fi and mobile
                        // data up, the result comes from whichever the enumeration lists first.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "0.0.0.0";
    }

    /**
     * 系统语言，如 "zh"
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 系统版本，如 "9"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
