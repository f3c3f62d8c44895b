package core.net.http.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Where the cookie jar keeps the cookies the server sets.
 */
public interface CookieStorage {
    void saveAll(HttpUrl url, List<Cookie> cookies);

    List<Cookie> loadAll(HttpUrl url);

    boolean clearAll();
}
