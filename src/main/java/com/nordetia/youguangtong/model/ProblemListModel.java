/*
 * One question category: a numeric id and a name that reads as empty when null.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 常见问题分类 实体类
 */
public class ProblemListModel implements Serializable {
    public int Id;
    public String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }
}
