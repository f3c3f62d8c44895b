/*
 * Holds one peer advert entry, with its position, image link, type, embedded page link, hotline,
 * extra link, display and copy flags and a copy advert ID, and passes it between components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the ten fields in one shared order,
 * and CREATOR links that constructor to the framework. String getters return "" for null.
 */
package com.nordetia.youguangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 同行广告推荐信息 实体类
 */
public class ColleagueAdvertCopyModel implements Parcelable {

    public ColleagueAdvertCopyModel() {
    }

    public int Id;
    public int Location;
    public String LinkUrl;     //图片链接
    /**
     * Type starts at 1 only for the no-arg constructor; the Parcel constructor overwrites it with
     * the written value.
     */
    public int Type = 1;       //类型
    public String DirectUrl;   //内嵌H5页面
    public String Phone;
    public String ExtraUrl;
    public int IsDisplay;
    public int IsCopy;
    public int CopyAdverId;

    /**
     * Reads ints and strings in the order writeToParcel writes them: Id, Location, LinkUrl, Type,
     * DirectUrl, Phone, ExtraUrl, IsDisplay, IsCopy, CopyAdverId. Adding a field to one side only,
     * or reading a string where an int was written, would misplace every field after it.
     */
    public ColleagueAdvertCopyModel(Parcel in) {
        Id = in.readInt();
        Location = in.readInt();
        LinkUrl = in.readString();
        Type = in.readInt();
        DirectUrl = in.readString();
        Phone = in.readString();
        ExtraUrl = in.readString();
        IsDisplay = in.readInt();
        IsCopy = in.readInt();
        CopyAdverId = in.readInt();
    }

    /**
     * The framework finds this static CREATOR by name to rebuild instances; newArray returns an
     * array of nulls of the given size.
     */
    public static final Creator<ColleagueAdvertCopyModel> CREATOR = new Creator<ColleagueAdvertCopyModel>() {
        @Override
        public ColleagueAdvertCopyModel createFromParcel(Parcel in) {
            return new ColleagueAdvertCopyModel(in);
        }

        @Override
        public ColleagueAdvertCopyModel[] newArray(int size) {
            return new ColleagueAdvertCopyModel[size];
        }
    };

    public int getCopyAdverId() {
        return CopyAdverId;
    }

    public String getDirectUrl() {
        return DirectUrl == null ? "" : DirectUrl;
    }

    public String getExtraUrl() {
        return ExtraUrl == null ? "" : ExtraUrl;
    }

    public int getId() {
        return Id;
    }

    public int getIsCopy() {
        return IsCopy;
    }

    public int getIsDisplay() {
        return IsDisplay;
    }

    public String getLinkUrl() {
        return LinkUrl == null ? "" : LinkUrl;
    }

    public int getLocation() {
        return Location;
    }

    public String getPhone() {
        return Phone == null ? "" : Phone;
    }

    public int getType() {
        return Type;
    }

    public void setCopyAdverId(int copyAdverId) {
        CopyAdverId = copyAdverId;
    }

    public void setDirectUrl(String directUrl) {
        DirectUrl = directUrl;
    }

    public void setExtraUrl(String extraUrl) {
        ExtraUrl = extraUrl;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsCopy(int isCopy) {
        IsCopy = isCopy;
    }

    public void setIsDisplay(int isDisplay) {
        IsDisplay = isDisplay;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public void setLocation(int location) {
        Location = location;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setType(int type) {
        Type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(Location);
        dest.writeString(LinkUrl);
        dest.writeInt(Type);
        dest.writeString(DirectUrl);
        dest.writeString(Phone);
        dest.writeString(ExtraUrl);
        dest.writeInt(IsDisplay);
        dest.writeInt(IsCopy);
        dest.writeInt(CopyAdverId);
    }
}
