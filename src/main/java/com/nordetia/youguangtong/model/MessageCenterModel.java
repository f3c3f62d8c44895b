/*
 * Holds one message: id, type code, title, content, read flag and creation time, with getters that
 * turn null strings into empty strings.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class MessageCenterModel implements Serializable {

    /**
     * Fixed serialVersionUID so the class keeps one stream identity across compatible field
     * changes.
     */
    public static final long serialVersionUID = 5270728799755927083L;

    public int Id;
    public int Types;
    public String Title;
    public String Content;
    /**
     * IsRead is an int rather than a boolean; the model does not restrict it to 0 and 1.
     */
    public int IsRead;
    public String CreateTime;

    public String getContent() {
        return Content == null ? "" : Content;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public int getId() {
        return Id;
    }

    public int getIsRead() {
        return IsRead;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public int getTypes() {
        return Types;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsRead(int isRead) {
        IsRead = isRead;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTypes(int types) {
        Types = types;
    }
}
