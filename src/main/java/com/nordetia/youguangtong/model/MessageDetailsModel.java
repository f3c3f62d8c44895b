/*
 * Holds one message's detail as read from the server; the text getters turn a missing title,
 * content or time into an empty string, so views never receive null from them.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 消息详情 实体类
 */
public class MessageDetailsModel implements Serializable {
    public int Id;
    public String Title;
    public String Content;
    public String CreateTime;

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public String getContent() {
        return Content == null ? "" : Content;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }
}
