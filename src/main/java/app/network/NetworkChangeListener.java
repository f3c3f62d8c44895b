/*
 * Callback contract for network events: a new network type, or loss of connection.
 */
package app.network;

import com.nordetia.youguangtong.util.NetworkUtil;

public interface NetworkChangeListener {
    void onNetworkChanged(NetworkUtil.NetworkType networkType);

    void onNetworkLost();
}
