/*
 * Describes one carousel banner, with its ID, delete flag, image and target links, type and
 * creation time, as a Serializable. String getters give "" for null, and setters store values as
 * passed.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 轮播图实体类
 */
public class BannerListModel implements Serializable {
    public String CreateTime;
    public String DirectUrl;
    public int Id;
    public int IsDelete;
    public String LinkUrl;
    /**
     * Type is a String here, not an int, so getType returns "" rather than 0 when it is unset.
     */
    public String Type;

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public String getDirectUrl() {
        return DirectUrl == null ? "" : DirectUrl;
    }

    public int getId() {
        return Id;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public String getLinkUrl() {
        return LinkUrl == null ? "" : LinkUrl;
    }

    public String getType() {
        return Type == null ? "" : Type;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDirectUrl(String directUrl) {
        DirectUrl = directUrl;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public void setType(String type) {
        Type = type;
    }
}
