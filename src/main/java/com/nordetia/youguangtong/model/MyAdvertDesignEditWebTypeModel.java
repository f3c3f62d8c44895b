/*
 * Web-advert type data: a demo string plus a list of entries, each a label text and the user's
 * design status, with getters that replace null with empty values.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 网页广告类型 实体类
 */
public class MyAdvertDesignEditWebTypeModel implements Serializable {
    public String Demo;
    public List<ListBean> List;

    public String getDemo() {
        return Demo == null ? "" : Demo;
    }

    /**
     * Returns a fresh empty list when List is null, so callers can iterate or take the size
     * without a null check.
     */
    public List<ListBean> getList() {
        return List == null ? new ArrayList<ListBean>() : List;
    }

    public static class ListBean implements Serializable {
        public String Text;
        public int UserDesignStatus;

        public String getText() {
            return Text == null ? "" : Text;
        }

        public int getUserDesignStatus() {
            return UserDesignStatus;
        }
    }
}
