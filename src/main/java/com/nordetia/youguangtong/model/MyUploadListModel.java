/*
 * One entry of the user's uploads with its status, style, share and view counters, plus getters
 * that replace null text and a null image list with empty values. A transient check flag carries
 * the list's selection state on the client only.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的上传 实体类
 */
public class MyUploadListModel implements Serializable {
    public int Id;
    public String Title;
    public String Cover;
    public String CreateTime;
    /**
     * Unlike the capitalized fields, this one is lower-case, so default field-name mapping fills
     * it only from a key spelled images.
     */
    public List<String> images;
    public int Status;
    public int StyleType;
    public int ShareCount;
    public int ViewCount;
    public String InformationUrl;
    /**
     * Transient: not serialized and skipped by Gson's default settings, so it starts false for
     * every parsed entry.
     */
    public transient boolean check;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public String getCover() {
        return Cover == null ? "" : Cover;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    /**
     * Null yields a new empty list per call; anything added to that list is lost.
     */
    public List<String> getImages() {
        return images == null ? new ArrayList<String>() : images;
    }

    public int getStatus() {
        return Status;
    }

    public int getStyleType() {
        return StyleType;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public String getInformationUrl() {
        return InformationUrl == null ? "" : InformationUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
