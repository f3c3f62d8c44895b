/*
 * Single process-wide instance that holds the Application given to init and the one HttpConfig
 * that HttpClient reads on each createService call. init returns the same instance so calls can be
 * chained.
 */
package app.http;

import android.app.Application;

import app.http.config.HttpConfig;

/**
 * Process-wide holder of the application and the HTTP configuration.
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    public Application application;
    private final HttpConfig config = new HttpConfig();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public HttpManager init(Application application) {
        this.application = application;
        return this;
    }

    public HttpConfig config() {
        return config;
    }
}
