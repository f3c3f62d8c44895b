/*
 * Describes one list item: id, pin flag, cover and small cover URLs, title, description, style
 * type, counters, status, viewed and shared flags, creation time, information URL, an image URL
 * list and a label. It is Parcelable so items can be passed between Android components;
 * writeToParcel and the Parcel constructor must agree on field order. Getters turn null strings
 * into empty strings and a null image list into a fresh empty list.
 */
package com.nordetia.youguangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InfoListModel implements Parcelable {

    public int Id;
    public int IsTop;
    public String Cover;
    public String SmallCover;
    public String Title;
    public String Describe;
    public int StyleType;
    public int ViewCount;
    public int IsPaste;
    public int ShareCount;
    public int Status;
    public boolean IsViewed;
    public String CreateTime;
    public String InformationUrl;
    public boolean IsShared;
    /**
     * images is the only list field and is written and read with the string-list parcel calls.
     */
    public List<String> images;

    /**
     * Label is declared apart from the other fields and is both written and read last in the
     * parcel.
     */
    public String Label;

    public String getCover() {
        return Cover == null ? "" : Cover;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public String getDescribe() {
        return Describe == null ? "" : Describe;
    }

    public int getId() {
        return Id;
    }

    public List<String> getImages() {
        // Returns a detached empty list when images is null, so adding to it does not store
        // anything on the item.
        return images == null ? new ArrayList<>() : images;
    }

    public String getInformationUrl() {
        return InformationUrl == null ? "" : InformationUrl;
    }

    public int getIsPaste() {
        return IsPaste;
    }

    public int getIsTop() {
        return IsTop;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public String getSmallCover() {
        return SmallCover == null ? "" : SmallCover;
    }

    public int getStatus() {
        return Status;
    }

    public int getStyleType() {
        return StyleType;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public boolean isShared() {
        return IsShared;
    }

    public boolean isViewed() {
        return IsViewed;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setInformationUrl(String informationUrl) {
        InformationUrl = informationUrl;
    }

    public void setIsPaste(int isPaste) {
        IsPaste = isPaste;
    }

    public void setIsTop(int isTop) {
        IsTop = isTop;
    }

    public void setShareCount(int shareCount) {
        ShareCount = shareCount;
    }

    public void setShared(boolean shared) {
        IsShared = shared;
    }

    public void setSmallCover(String smallCover) {
        SmallCover = smallCover;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStyleType(int styleType) {
        StyleType = styleType;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public void setViewed(boolean viewed) {
        IsViewed = viewed;
    }

    public InfoListModel() {

    }


    /**
     * Android reads this static field by name when rebuilding items from a parcel.
     */
    public static final Creator<InfoListModel> CREATOR = new Creator<InfoListModel>() {
        @Override
        public InfoListModel createFromParcel(Parcel source) {
            return new InfoListModel(source);
        }

        @Override
        public InfoListModel[] newArray(int size) {
            return new InfoListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order differs from declaration order: CreateTime goes after Status and before the
        // two flag bytes. The Parcel constructor mirrors this exact sequence, so with Id 5 and
        // IsTop 1 the parcel holds 5 then 1, and the reads put 5 into Id and 1 into IsTop.
        dest.writeInt(this.Id);
        dest.writeInt(this.IsTop);
        dest.writeString(this.Cover);
        dest.writeString(this.SmallCover);
        dest.writeString(this.Title);
        dest.writeString(this.Describe);
        dest.writeInt(this.StyleType);
        dest.writeInt(this.ViewCount);
        dest.writeInt(this.IsPaste);
        dest.writeInt(this.ShareCount);
        dest.writeInt(this.Status);
        dest.writeString(this.CreateTime);
        // Each boolean is encoded as one byte, 1 for true and 0 for false.
        dest.writeByte(this.IsViewed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsShared ? (byte) 1 : (byte) 0);
        dest.writeString(this.InformationUrl);
        // writeStringList accepts a null list, and createStringArrayList on the reading side
        // returns null in that case, so a null images field round-trips as null.
        dest.writeStringList(this.images);
        dest.writeString(this.Label);
    }

    public InfoListModel(Parcel in) {
        this.Id = in.readInt();
        this.IsTop = in.readInt();
        this.Cover = in.readString();
        this.SmallCover = in.readString();
        this.Title = in.readString();
        this.Describe = in.readString();
        this.StyleType = in.readInt();
        this.ViewCount = in.readInt();
        this.IsPaste = in.readInt();
        this.ShareCount = in.readInt();
        this.Status = in.readInt();
        this.CreateTime = in.readString();
        this.IsViewed = in.readByte() != 0;
        this.IsShared = in.readByte() != 0;
        this.InformationUrl = in.readString();
        // createStringArrayList builds a new list, so the unparceled item shares no list with the
        // original.
        this.images = in.createStringArrayList();
        this.Label = in.readString();
    }

    public String getLabel() {
        return Label == null ? "" : Label;
    }

    public void setLabel(String label) {
        // Unlike the other setters, this one stores an empty string for null, so Label never holds
        // null after being set here.
        Label = label == null ? "" : label;
    }
}
