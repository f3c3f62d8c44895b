/*
 * Holds one entry of a video list as a Serializable object, combining the video's counts, links
 * and label with per-item shared and viewed flags. String getters return "" in place of null.
 * setLabel also turns null into "" on the way in, unlike every other setter here. Fields and their
 * accessors are declared interleaved, and that order has no effect on behaviour.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class VideoListModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes, such as adding a field. Without this line, the JVM would derive a new value from
     * the class shape.
     */
    public static final long serialVersionUID = -7284331269998775712L;
    public String CreateTime;
    public int Id;
    public String Label;
    public String LinkUrl;
    public int ShareCount;
    public String Title;
    public String VideoUrl;
    public int ViewCount;
    public int IsTop;

    public int getIsPaste() {
        return IsPaste;
    }

    public void setIsPaste(int isPaste) {
        IsPaste = isPaste;
    }

    public int IsPaste;
    public String Cover;

    /**
     * Both flags are false until set. Under JavaBeans naming, isShared and setShared expose a
     * property called shared.
     */
    public boolean isShared() {
        return IsShared;
    }

    public void setShared(boolean shared) {
        IsShared = shared;
    }

    public boolean IsShared;

    public boolean isViewed() {
        return IsViewed;
    }

    public void setViewed(boolean viewed) {
        IsViewed = viewed;
    }

    public boolean IsViewed;

    public String getCover() {
        return Cover == null ? "" : Cover;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public int getId() {
        return Id;
    }

    public String getLabel() {
        return Label == null ? "" : Label;
    }

    public String getLinkUrl() {
        return LinkUrl == null ? "" : LinkUrl;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public String getVideoUrl() {
        return VideoUrl == null ? "" : VideoUrl;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setLabel(String label) {
        // Normalizes null when storing, so after this call the field itself, and not just
        // getLabel, is non-null. For example, setLabel(null) leaves Label equal to "".
        Label = label == null ? "" : label;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public void setShareCount(int shareCount) {
        ShareCount = shareCount;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public int getIsTop() {
        return IsTop;
    }

    public void setIsTop(int isTop) {
        IsTop = isTop;
    }

}
