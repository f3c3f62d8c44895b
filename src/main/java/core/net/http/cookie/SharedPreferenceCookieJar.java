/*
 * Lets OkHttp keep cookies between calls by handing each response's cookies, with their URL, to
 * the given CookieStorage and asking that storage for the cookies to attach to each request.
 */
package core.net.http.cookie;

import java.util.List;

import core.net.http.cookie.store.CookieStorage;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar over a CookieStorage; logout clears the storage.
 */
public class SharedPreferenceCookieJar implements CookieJar {
    public final CookieStorage cookieStore;

    public SharedPreferenceCookieJar(CookieStorage cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveAll(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadAll(url);
    }
}
