/*
 * Holds the advert a user has chosen, with its type, design type, media link, page link, hotline
 * and extra field, and passes it between screens as a Parcelable. The six fields are written and
 * read in the same order, type, designType, linkUrl, directUrl, phone, extraUrl, so any change
 * must be made in both writeToParcel and the Parcel constructor. String getters return "" for
 * null.
 */
package com.nordetia.youguangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonAdvertSelectedModel implements Parcelable {

    //0: 帖子    1：图片    2：视频     3：H5
    public int type;

    //1: 自定义     2：委托设计     3：模板广告（扩招第四种广告样式）
    public int designType;

    //图片广告-图片地址  视频广告-视频地址
    public String linkUrl;

    //帖子链接  内嵌H5页面地址
    public String directUrl;

    //热线电话
    public String phone;

    //视频广告时应用下载地址     内嵌H5代码（模板时，这字段发展城seoTitle和seoKeywords，以;分离）
    public String extraUrl;

    /**
     * Leaves type and designType at 0 and every string at null; designType 0 is outside the 1 to 3
     * listed for that field until it is set.
     */
    public CommonAdvertSelectedModel() {
    }

    /**
     * Reads the values in writeToParcel's order; reading them out of order would put, for example,
     * the phone string into directUrl.
     */
    public CommonAdvertSelectedModel(Parcel in) {
        type = in.readInt();
        designType = in.readInt();
        linkUrl = in.readString();
        directUrl = in.readString();
        phone = in.readString();
        extraUrl = in.readString();
    }

    /**
     * The framework looks up this static CREATOR to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<CommonAdvertSelectedModel> CREATOR = new Creator<CommonAdvertSelectedModel>() {
        @Override
        public CommonAdvertSelectedModel createFromParcel(Parcel in) {
            return new CommonAdvertSelectedModel(in);
        }

        @Override
        public CommonAdvertSelectedModel[] newArray(int size) {
            return new CommonAdvertSelectedModel[size];
        }
    };

    public int getDesignType() {
        return designType;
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

    public void setDesignType(int designType) {
        this.designType = designType;
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl;
    }

    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(designType);
        dest.writeString(linkUrl);
        dest.writeString(directUrl);
        dest.writeString(phone);
        dest.writeString(extraUrl);
    }
}
