package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * Envelope of every API reply: State 1 success, 0 failure, -2 not logged in.
 */
public class BaseResponse<T> implements Serializable {
    public int State;
    public String Message;
    public T Data;

    public int getState() {
        return State;
    }

    public String getMessage() {
        return Message == null ? "" : Message;
    }

    public T getData() {
        return Data;
    }
}
