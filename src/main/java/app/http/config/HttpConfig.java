/*
 * Mutable holder of the base URL and OkHttpClient that HttpClient reads each time it creates a
 * service. Both stay null until set, and each setter returns this for chaining.
 */
package app.http.config;

import okhttp3.OkHttpClient;

/**
 * Base URL and OkHttpClient that HttpClient builds its Retrofit from.
 */
public class HttpConfig {
    private String baseUrl;
    private OkHttpClient client;

    public HttpConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpConfig setClient(OkHttpClient client) {
        this.client = client;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
