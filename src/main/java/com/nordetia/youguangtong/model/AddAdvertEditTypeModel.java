/*
 * Holds an advert's edit settings as a Parcelable so they can be passed between Android
 * components. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in exactly that order. CREATOR is what Android calls to rebuild an instance or an
 * array. The no-arg constructor keeps the field defaults (Type and IsDisplay at 1). The String
 * getters turn null into "", while setters and public fields store values as given.
 */
package com.nordetia.youguangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddAdvertEditTypeModel implements Parcelable {

    public int Id;	//广告ID
    public int Location;//广告位置ID
    public String LinkUrl;	//图片或视频链接地址
    /**
     * This default of 1 applies only to the no-arg constructor; the Parcel constructor overwrites
     * it with the value that was written.
     */
    public int Type = 1;	//是否是外链
    public String DirectUrl;	//外链地址
    public String Phone;	//拨打电话号码
    public String ExtraUrl;	//扩展地址
    public int IsDisplay = 1;	//是否展示
    public int IsCopy;	//是否复制
    public int CopyAdverId;	//复制的广告ID
    public int Status;

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must keep
     * this name and stay public static final.
     */
    public static final Creator<AddAdvertEditTypeModel> CREATOR = new Creator<AddAdvertEditTypeModel>() {
        @Override
        public AddAdvertEditTypeModel createFromParcel(Parcel in) {
            return new AddAdvertEditTypeModel(in);
        }

        @Override
        public AddAdvertEditTypeModel[] newArray(int size) {
            return new AddAdvertEditTypeModel[size];
        }
    };

    public int getCopyAdverId() {
        return CopyAdverId;
    }

    public String getDirectUrl() {
        return DirectUrl==null?"":DirectUrl;
    }

    public String getExtraUrl() {
        return ExtraUrl==null?"":ExtraUrl;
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
        return LinkUrl==null?"":LinkUrl;
    }

    public int getLocation() {
        return Location;
    }

    public String getPhone() {
        return Phone==null?"":Phone;
    }

    public int getStatus() {
        return Status;
    }

    public int getType() {
        return Type;
    }

    public void setCopyAdverId(int CopyAdverId) {
        this.CopyAdverId = CopyAdverId;
    }

    public void setDirectUrl(String DirectUrl) {
        this.DirectUrl = DirectUrl;
    }

    public void setExtraUrl(String ExtraUrl) {
        this.ExtraUrl = ExtraUrl;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setIsCopy(int IsCopy) {
        this.IsCopy = IsCopy;
    }

    public void setIsDisplay(int IsDisplay) {
        this.IsDisplay = IsDisplay;
    }

    public void setLinkUrl(String LinkUrl) {
        this.LinkUrl = LinkUrl;
    }

    public void setLocation(int Location) {
        this.Location = Location;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * A new instance has Type 1, IsDisplay 1, every other int 0 and every String null.
     */
    public AddAdvertEditTypeModel() {
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores no field names, so this order must match the reads in the Parcel
        // constructor exactly. If Location and Type swapped places here alone, an advert with
        // Location 5 and Type 1 would come back with Location 1 and Type 5.
        dest.writeInt(Id);
        dest.writeInt(Location);
        // writeString and readString carry null through the round trip, so a null LinkUrl stays
        // null after unparceling.
        dest.writeString(LinkUrl);
        dest.writeInt(Type);
        dest.writeString(DirectUrl);
        dest.writeString(Phone);
        dest.writeString(ExtraUrl);
        dest.writeInt(IsDisplay);
        dest.writeInt(IsCopy);
        dest.writeInt(CopyAdverId);
        dest.writeInt(Status);
    }

    public AddAdvertEditTypeModel(Parcel dest) {
        // These reads follow the write order above; adding a field means adding it at the same
        // place in both methods.
        Id = dest.readInt();
        Location = dest.readInt();
        LinkUrl =dest.readString();
        Type = dest.readInt();
        DirectUrl = dest.readString();
        Phone = dest.readString();
        ExtraUrl = dest.readString();
        IsDisplay = dest.readInt();
        IsCopy = dest.readInt();
        CopyAdverId = dest.readInt();
        Status = dest.readInt();
    }

}
