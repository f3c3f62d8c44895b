/*
 * Keeps cookies in a private SharedPreferences file, keyed by host and cookie name, and returns
 * the unexpired ones for a URL's host. It is what HttpClientConfig hands to its cookie jar.
 */
package app.http.data.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import core.net.http.cookie.store.CookieStorage;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie store in SharedPreferences, one entry per host and cookie name.
 */
public class LocalStore implements CookieStorage {
    private final SharedPreferences prefs;

    public LocalStore(Context context) {
        prefs = context.getSharedPreferences("http_cookies", Context.MODE_PRIVATE);
    }

    @Override
    public void saveAll(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // Host h and cookie sid give the key h|sid, so a later cookie with the same name and
            // host overwrites the earlier one.
            editor.putString(url.host() + "|" + cookie.name(), cookie.toString());
        }
        editor.apply();
    }

    @Override
    public List<Cookie> loadAll(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = Cookie.parse(url, String.valueOf(entry.getValue()));
            // The bar ends the prefix, so cookies stored for a longer host name never match.
            // Expired or unparsable entries are skipped but stay stored.
            if (entry.getKey().startsWith(url.host() + "|") && cookie != null
                    && cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public boolean clearAll() {
        // commit writes synchronously and reports success, unlike the apply used in saveAll.
        return prefs.edit().clear().commit();
    }
}
