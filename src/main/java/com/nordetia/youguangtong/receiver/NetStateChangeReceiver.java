/*
 * Sorts connectivity broadcasts into a network type and passes the result to registered listeners.
 * One shared receiver lives in the nested holder class. The static register and unregister methods
 * attach it to a Context or detach it, so each registration on a Context must be matched by an
 * unregistration on that same Context. For each broadcast, onReceive reads the active NetworkInfo
 * and maps Wi-Fi, mobile subtypes or any other transport to a NetworkUtil.NetworkType. It then
 * calls onNetworkLost on every listener when no network is usable, or onNetworkChanged with that
 * type otherwise.
 */
package com.nordetia.youguangtong.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

import app.network.NetworkChangeListener;

import com.nordetia.youguangtong.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * All broadcasts that reach the shared instance notify this list in insertion order. A
     * listener added twice is called twice, and one left in the list keeps being called until it
     * is removed.
     */
    public List<NetworkChangeListener> listeners = new ArrayList<>();


    /**
     * The JVM initialises this nested class the first time it is referenced, so the receiver is
     * created once and only when register or unregister first touches it.
     */
    public static class InstanceHolder {
        public static final NetStateChangeReceiver instance = new NetStateChangeReceiver();
    }

    /**
     * 注册广播
     */
    public static void registerStateReceiver(@NonNull Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(InstanceHolder.instance, filter);
    }


    /**
     * 注销广播
     */
    public static void unregisterStateReceiver(@NonNull Context context) {
        // Android throws IllegalArgumentException if the instance was never registered on this
        // Context, or was already unregistered from it.
        context.unregisterReceiver(InstanceHolder.instance);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        System.out.println("网络状态发生变化");
        // The filter admits only this action, but the check still keeps any other intent from
        // reaching the listeners.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // NETWORK_NO stays only when there is no active network or it is not available; this
            // is the only state that leads to onNetworkLost.
            NetworkUtil.NetworkType netWorkState = NetworkUtil.NetworkType.NETWORK_NO;
            final ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // This is null when there is no default network, so the type stays NETWORK_NO and
            // listeners get onNetworkLost.
            final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netWorkState = NetworkUtil.NetworkType.NETWORK_WIFI;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // The subtype picks the generation, for example 13 gives NETWORK_4G, 8 gives
                    // NETWORK_3G and 16 gives NETWORK_2G.
                    switch (networkInfo.getSubtype()) {
                        /*
                        3G 有三种：CDMA2000,WCDMA,TD-SCDMA */
                        case 2://NETWORK_TYPE_EDGE
                        case 1: //NETWORK_TYPE_GPRS
                        case 4: //NETWORK_TYPE_CDMA
                        case 7: //NETWORK_TYPE_1xRTT
                        case 11://NETWORK_TYPE_IDEN
                        case 16: //NETWORK_TYPE_GSM
                            netWorkState = NetworkUtil.NetworkType.NETWORK_2G;
                            break;
                        case 3: //NETWORK_TYPE_UMTS
                        case 5://NETWORK_TYPE_EVDO_0
                        case 6://NETWORK_TYPE_EVDO_A
                        case 8://NETWORK_TYPE_HSDPA
                        case 9://NETWORK_TYPE_HSUPA
                        case 10://NETWORK_TYPE_HSPA
                        case 12://NETWORK_TYPE_EVDO_B
                        case 14://NETWORK_TYPE_EHRPD  3G
                        case 15://NETWORK_TYPE_HSPAP //3G
                        case 17://NETWORK_TYPE_TD_SCDMA
                            netWorkState = NetworkUtil.NetworkType.NETWORK_3G;
                            break;
                        case 13://NETWORK_TYPE_LTE
                        case 18://NETWORK_TYPE_IWLAN
                            netWorkState = NetworkUtil.NetworkType.NETWORK_4G;
                            break;
                        default:
                            // Subtypes not listed above are matched by name, ignoring case. For
                            // example, "wcdma" still gives NETWORK_3G, while any other name gives
                            // NETWORK_UNKNOWN.
                            String subtypeName = networkInfo.getSubtypeName();
                            if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                                    || subtypeName.equalsIgnoreCase("WCDMA")
                                    || subtypeName.equalsIgnoreCase("CDMA2000")) {
                                netWorkState = NetworkUtil.NetworkType.NETWORK_3G;
                            } else {
                                netWorkState = NetworkUtil.NetworkType.NETWORK_UNKNOWN;
                            }
                    }
                } else {
                    // Active networks that are neither Wi-Fi nor mobile are reported as
                    // NETWORK_UNKNOWN, so listeners get onNetworkChanged.
                    netWorkState = NetworkUtil.NetworkType.NETWORK_UNKNOWN;
                }
            }
            // Exactly one of the two callbacks runs per broadcast, on every listener in the list.
            if (netWorkState == NetworkUtil.NetworkType.NETWORK_NO) {
                for (NetworkChangeListener listener : listeners) {
                    listener.onNetworkLost();
                }
            } else {
                for (NetworkChangeListener listener : listeners) {
                    listener.onNetworkChanged(netWorkState);
                }
            }
        }
    }
}
