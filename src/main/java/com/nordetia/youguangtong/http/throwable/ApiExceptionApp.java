/*
 * Turns any request error into one exception with a code and a message for the user.
 * handleException checks types in order: HTTP errors keep their status code, parse errors get
 * 1001, connect or unknown-host failures 1002, and timeouts 1003. Anything else gets 1000.
 */
package com.nordetia.youguangtong.http.throwable;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * A request error turned into a message the user can read, with its code.
 */
public class ApiExceptionApp extends Exception {
    public final int code;

    public ApiExceptionApp(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public static ApiExceptionApp handleException(Throwable e) {
        if (e instanceof HttpException) {
            // For example, HTTP 404 gives code 404 and a message with 404 in brackets; the
            // original error stays the cause.
            return new ApiExceptionApp(e, ((HttpException) e).code(), "网络错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException) {
            return new ApiExceptionApp(e, 1001, "数据解析错误");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiExceptionApp(e, 1002, "网络连接失败,请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            return new ApiExceptionApp(e, 1003, "网络连接超时");
        }
        return new ApiExceptionApp(e, 1000, "未知错误");
    }
}
