/*
 * Describes one article or video the user shared, as read from the server, with getters that
 * replace a null text field or image list with an empty value. A client-side check flag lets list
 * screens mark items for selection without it travelling with the data.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我分享的文章/视频 实体类
 */
public class MinePersonalSharedInfoModel implements Serializable {
    public int Id;
    public String Title;
    public String Cover;
    public String CreateTime;
    public List<String> Images;
    public int IsPaste;
    public int StyleType;
    public String Url;
    public int ViewCount;
    /**
     * Being transient, the mark is left out of Java serialization and skipped by Gson's default
     * settings, so it starts false for every parsed item.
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
     * A missing list yields a new empty list on each call, so items added to that list are not
     * kept on the model.
     */
    public List<String> getImages() {
        return Images == null ? new ArrayList<String>() : Images;
    }

    public int getIsPaste() {
        return IsPaste;
    }

    public int getStyleType() {
        return StyleType;
    }

    public String getUrl() {
        return Url == null ? "" : Url;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
