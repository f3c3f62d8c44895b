/*
 * Holds a creator id, creation time, id, an int TypeName and a video URL string. String getters
 * return "" instead of null. It is Serializable but declares no serialVersionUID, so the JVM
 * computes one from the class shape, and any field or method change can make earlier serialized
 * copies unreadable.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class TeachVideoModel implements Serializable {

    public int CreateUserId;
    public String CreateTime;
    public int Id;
    /**
     * Declared as an int, so getTypeName and setTypeName work with numbers, not text.
     */
    public int TypeName;
    public String VideoUrl;

    public String getCreateTime() {
        if(CreateTime == null) {
            return "";
        }
        return CreateTime;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public int getId() {
        return Id;
    }

    public int getTypeName() {
        return TypeName;
    }

    /**
     * Returns "" for null, so callers get an empty string rather than null when no URL was set.
     */
    public String getVideoUrl() {
        if(VideoUrl == null) {
            return "";
        }
        return VideoUrl;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setTypeName(int TypeName) {
        this.TypeName = TypeName;
    }

    public void setVideoUrl(String VideoUrl) {
        this.VideoUrl = VideoUrl;
    }
}
