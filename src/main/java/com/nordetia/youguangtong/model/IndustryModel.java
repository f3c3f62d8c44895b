/*
 * Holds an id, creation time, title and delete flag, and implements Parcelable so it can be passed
 * between Android components: writeToParcel flattens the fields and CREATOR rebuilds them through
 * the Parcel constructor.
 */
package com.nordetia.youguangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IndustryModel implements Parcelable {
    public int Id;
    public String CreateTime;
    public String Title;
    public boolean IsDelete;

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public IndustryModel() {

    }

    /**
     * Android looks up this static field by name to unparcel single instances and arrays.
     */
    public static final Creator<IndustryModel> CREATOR = new Creator<IndustryModel>() {
        @Override
        public IndustryModel createFromParcel(Parcel source) {
            return new IndustryModel(source);
        }

        @Override
        public IndustryModel[] newArray(int size) {
            return new IndustryModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of id, time, title, then flag must match the reads in the Parcel
        // constructor exactly; swapping two lines shifts every later value.
        dest.writeInt(this.Id);
        dest.writeString(this.CreateTime);
        dest.writeString(this.Title);
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte is read
        // back as true.
        dest.writeByte(this.IsDelete ? (byte) 1 : (byte) 0);
    }

    public IndustryModel(Parcel in) {
        this.Id = in.readInt();
        this.CreateTime = in.readString();
        this.Title = in.readString();
        this.IsDelete = in.readByte() != 0;
    }
}
