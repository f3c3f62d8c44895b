/*
 * Carries the editable content of one advert between screens as a Serializable: its kind, whether
 * it is inserted, image link, embedded page link, hotline, app download link, article HTML and
 * style. String getters return "" for null, and setters store values unchanged, null included.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 我的广告-广告编辑信息
 */
public class AdvertEditCenterModel implements Serializable {

    /**
     * The explicit ID replaces the one Java serialization would compute from the class shape;
     * changing it stops objects serialized with the old value from being read back.
     */
    public static final long serialVersionUID = 5270728799755927083L;

    /**
     * 代表是活动广告
     */
    public int type;
    /**
     * 是否要插入数据
     * 代表编辑活动广告为已有的
     */
    public boolean isInsert;
    /**
     * 活动广告图片
     */
    public String linkUrl;
    /**
     * 内嵌H5页面
     */
    public String directUrl;
    /**
     * 热线电话
     */
    public String phone;
    /**
     * 视频广告时，应用下载地址
     */
    public String extraUrl;
    /**
     * 帖子内容（H5源码）
     */
    public String articleText;
    /**
     * 广告样式 1: 图片;   2: 视频
     */
    public int adverType = 1;

    /**
     * Returns 1 until setAdverType is called, because the field starts at 1.
     */
    public int getAdverType() {
        return adverType;
    }

    public String getArticleText() {
        return articleText == null ? "" : articleText;
    }

    public String getDirectUrl() {
        return directUrl == null ? "" : directUrl;
    }

    public String getExtraUrl() {
        return extraUrl == null ? "" : extraUrl;
    }

    public String getLinkUrl() {
        return linkUrl == null ? "" : linkUrl;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public int getType() {
        return type;
    }

    public boolean isInsert() {
        return isInsert;
    }

    public void setAdverType(int adverType) {
        this.adverType = adverType;
    }

    public void setArticleText(String articleText) {
        this.articleText = articleText;
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl;
    }

    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
    }

    public void setInsert(boolean insert) {
        isInsert = insert;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }
}
