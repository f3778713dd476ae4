/*
 * Reads the active network from the system ConnectivityManager and reduces it to one of three
 * codes.
 */
package com.torlaro.jiyang.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetStatus {

    /**
     * -1：没有网络；1：WIFI；2：移动网络或其他连接
     */
    public static int GetNetype(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, and a network that exists but is not connected, both give -1.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 1;
        }
        // Any connected type other than WIFI, mobile or otherwise, gives 2.
        return 2;
    }
}
