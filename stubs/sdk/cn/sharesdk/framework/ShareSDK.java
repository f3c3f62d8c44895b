// Stand-in for ShareSDK (not served). By default no platform's client is installed; only a test's own
// call to installClient(...) installs one, signed in as the given user.
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    static final Map<String, PlatformDb> clients = new HashMap<>();

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    public static void setActivity(Activity activity) {
    }

    /** Test hook: installs the platform's (e.g. Wechat.NAME) client with this user; a null userId uninstalls it. */
    public static void installClient(String name, String userId, String userName) {
        if (userId == null) {
            clients.remove(name);
            return;
        }
        PlatformDb user = new PlatformDb();
        user.put("userID", userId);
        user.put("nickname", userName);
        clients.put(name, user);
    }
}
