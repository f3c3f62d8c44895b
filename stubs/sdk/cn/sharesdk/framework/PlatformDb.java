// Stand-in for ShareSDK (not served): the signed-in user's data ("userID", "nickname", ...).
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb extends HashMap<String, String> {
    public String getUserId() {
        return get("userID");
    }

    public String getUserName() {
        return get("nickname");
    }
}
