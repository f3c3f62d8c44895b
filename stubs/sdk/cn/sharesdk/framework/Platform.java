// Stand-in for ShareSDK (not served): a platform whose client is installed only if a test installed it
// (ShareSDK.installClient). With a client, showUser signs the user in and share succeeds; without one,
// both report onError. Listeners are called on the main looper.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is ignored here; in ShareSDK it turns client (SSO) sign-in off or on.
     */
    public void SSOSetting(boolean disable) {
    }

    public boolean isClientValid() {
        return ShareSDK.clients.containsKey(name);
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void showUser(String account) {
        PlatformDb user = ShareSDK.clients.get(name);
        if (user != null) db.putAll(user);
        report(ACTION_USER_INFOR, user);
    }

    /**
     * The params are ignored: nothing is sent, and the result depends only on whether a client was
     * installed.
     */
    public void share(ShareParams params) {
        report(ACTION_SHARE, ShareSDK.clients.get(name));
    }

    private void report(int action, PlatformDb user) {
        // Callbacks always come on the main thread here and onCancel is never called; ShareSDK
        // itself calls listeners off the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (user == null) listener.onError(this, action, new Throwable(name + " client is not installed"));
            else listener.onComplete(this, action, new HashMap<>(user));
        });
    }

    public static class ShareParams extends HashMap<String, Object> {
        public void setText(String text) {
            put("text", text);
        }

        public void setTitle(String title) {
            put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            put("imageData", imageData);
        }

        public void setSite(String site) {
            put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            put("shareType", shareType);
        }

        public void setLcCreateAt(String createAt) {
            put("lc_create_at", createAt);
        }

        public void setLcDisplayName(String displayName) {
            put("lc_display_name", displayName);
        }

        public void setLcImage(JSONObject image) {
            put("lc_image", image);
        }

        public void setLcSummary(String summary) {
            put("lc_summary", summary);
        }

        public void setLcUrl(String url) {
            put("lc_url", url);
        }

        public void setLcObjectType(String objectType) {
            put("lc_object_type", objectType);
        }
    }
}
