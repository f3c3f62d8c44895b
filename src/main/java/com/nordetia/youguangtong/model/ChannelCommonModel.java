/*
 * Holds one channel entry, with its ID, name, creation time and three int flags for movability,
 * deletion and recommendation, as a Serializable; a null name or time reads as "".
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 频道 TODO 推荐、自媒体、帖子
 */
public class ChannelCommonModel implements Serializable {
    public String CreateTime;
    public int Id;
    /**
     * The flags are ints rather than booleans, and nothing in this class limits them to 0 or 1, so
     * any int set here is returned as is.
     */
    public int IsCanMove;
    public int IsDelete;
    public int IsRecommend;
    public String Name;

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public int getId() {
        return Id;
    }

    public int getIsCanMove() {
        return IsCanMove;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public int getIsRecommend() {
        return IsRecommend;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsCanMove(int isCanMove) {
        IsCanMove = isCanMove;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setIsRecommend(int isRecommend) {
        IsRecommend = isRecommend;
    }

    public void setName(String name) {
        Name = name;
    }
}
