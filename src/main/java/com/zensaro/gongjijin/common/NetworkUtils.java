/*
 * Asks the system ConnectivityManager for network state. isNetworkConnected asks getNetworkInfo
 * for the active network and reports false when there is none.
 */
package com.zensaro.gongjijin.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * Returns the active network when netType is 0, otherwise the network of the given
     * ConnectivityManager type.
     */
    public static NetworkInfo getNetworkInfo(Context context, int netType) {
        NetworkInfo result = null;
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Zero selects the active network, so ConnectivityManager.TYPE_MOBILE, which is also zero,
        // never reaches the else branch.
        if (netType == 0) {
            result = cm.getActiveNetworkInfo();
        } else {
            result = cm.getNetworkInfo(netType);
        }
        return result;
    }
    
    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        NetworkInfo netWorkInfo = getNetworkInfo(context, 0);
        // A null result means there is no active network, which counts as not connected.
        if(netWorkInfo != null){
            result = netWorkInfo.isConnected();
        }
        return result;
    } 
}
