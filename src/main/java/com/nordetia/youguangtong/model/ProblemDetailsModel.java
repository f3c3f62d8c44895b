/*
 * Title and body of one common question, with getters that give an empty string in place of null.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 常见问题 实体类
 */
public class ProblemDetailsModel implements Serializable {
    public String Title;
    public String Content;

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public String getContent() {
        return Content == null ? "" : Content;
    }
}
