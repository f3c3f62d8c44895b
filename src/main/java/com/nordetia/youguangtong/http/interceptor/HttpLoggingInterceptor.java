/*
 * Interceptor that writes requests and responses to a java.util.logging Logger named by the tag.
 * NONE passes requests through untouched, BASIC logs method, URL and status, HEADERS adds the
 * headers, and BODY adds the bodies too. The level can be changed while requests are running.
 */
package com.nordetia.youguangtong.http.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and response to a java.util.logging Logger at the chosen detail level.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final Logger logger;
    /**
     * Volatile, so a level set on one thread is seen by calls on network threads; it starts at
     * NONE.
     */
    private volatile HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
    private java.util.logging.Level logLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setLevel(HttpLoggingInterceptor.Level level) {
        this.level = level;
    }

    public void setLogLevel(java.util.logging.Level logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == HttpLoggingInterceptor.Level.NONE) {
            return chain.proceed(request);
        }
        logger.log(logLevel, "--> " + request.method() + " " + request.url());
        if (level != HttpLoggingInterceptor.Level.BASIC) {
            logger.log(logLevel, request.headers().toString());
        }
        if (level == HttpLoggingInterceptor.Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            // The copied body is logged as UTF-8 text whatever its content type.
            logger.log(logLevel, buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        logger.log(logLevel, "<-- " + response.code() + " " + response.request().url());
        if (level != HttpLoggingInterceptor.Level.BASIC) {
            logger.log(logLevel, response.headers().toString());
        }
        if (level == HttpLoggingInterceptor.Level.BODY) {
            // peekBody copies up to the given byte count without consuming the response, so the
            // caller can still read the body; Long.MAX_VALUE copies all of it.
            logger.log(logLevel, response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }
}
