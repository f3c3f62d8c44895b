/*
 * Carries one video's detail record, including a list of attached bottom adverts, so it can be
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor walk
 * the same twenty values in the same order. CREATOR gives Android a way to call that constructor
 * when it rebuilds an instance. The nested BottomAdverBean items are Serializable rather than
 * Parcelable and travel inside the parcel through writeList and readList. Most getters return an
 * empty String or list in place of null without storing it, and setters store their argument
 * unchanged.
 */
package com.nordetia.youguangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailsModel implements Parcelable {

    public int Id;
    public int ChannelId;
    public String Type;
    public int UserId;
    public String LinkUrl;
    public String Title;
    public String SubTitle;
    public int ViewCount;
    public int ShareCount;
    public int IsTop;
    public int IsPaste;
    public String OrginUrl;
    public String Cover;
    public String CreateTime;
    public int Status;
    public String ForbiddenReason;
    public int IsDelete;
    public int ShareRecordId;
    /**
     * Can be null when never set. getBottomAdver hides that from readers, but writeToParcel passes
     * this raw field to writeList.
     */
    public List<BottomAdverBean> BottomAdver;
    public String Mianzeshengming;//免责声明

    /**
     * The public no-argument constructor lets instances be built and filled field by field before
     * they are parcelled. The Parcel constructor below is the one CREATOR uses.
     */
    public VideoDetailsModel() {
    }

    public List<BottomAdverBean> getBottomAdver() {
        // When the field is null, each call builds a new empty list that is not stored. Adding to
        // that result therefore changes nothing in this model; call setBottomAdver to attach a
        // list.
        return BottomAdver == null ? new ArrayList<>() : BottomAdver;
    }

    public int getChannelId() {
        return ChannelId;
    }

    public String getCover() {
        return Cover == null ? "" : Cover;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public String getForbiddenReason() {
        return ForbiddenReason == null ? "" : ForbiddenReason;
    }

    public int getId() {
        return Id;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public int getIsPaste() {
        return IsPaste;
    }

    public int getIsTop() {
        return IsTop;
    }

    public String getLinkUrl() {
        return LinkUrl == null ? "" : LinkUrl;
    }

    public String getMianzeshengming() {
        return Mianzeshengming == null ? "" : Mianzeshengming;
    }

    public String getOrginUrl() {
        return OrginUrl == null ? "" : OrginUrl;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public int getShareRecordId() {
        return ShareRecordId;
    }

    public int getStatus() {
        return Status;
    }

    public String getSubTitle() {
        // Unlike the other String getters here, this returns the field exactly as stored, so a
        // null SubTitle comes back as null.
        return SubTitle;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public String getType() {
        return Type == null ? "" : Type;
    }

    public int getUserId() {
        return UserId;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setBottomAdver(List<BottomAdverBean> bottomAdver) {
        BottomAdver = bottomAdver;
    }

    public void setChannelId(int channelId) {
        ChannelId = channelId;
    }

    public void setCover(String cover) {
        Cover = cover;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setForbiddenReason(String forbiddenReason) {
        ForbiddenReason = forbiddenReason;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setIsPaste(int isPaste) {
        IsPaste = isPaste;
    }

    public void setIsTop(int isTop) {
        IsTop = isTop;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public void setMianzeshengming(String mianzeshengming) {
        Mianzeshengming = mianzeshengming;
    }

    public void setOrginUrl(String orginUrl) {
        OrginUrl = orginUrl;
    }

    public void setShareCount(int shareCount) {
        ShareCount = shareCount;
    }

    public void setShareRecordId(int shareRecordId) {
        ShareRecordId = shareRecordId;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    /**
     * Implements Serializable so that Parcel.writeList can write each element through Java
     * serialization. An element type that Parcel cannot write would make writeToParcel fail at
     * runtime for any model that has adverts.
     */
    public static class BottomAdverBean implements java.io.Serializable {

        public int Id;
        public int UserId;
        public String LinkUrl;
        public int Type;
        public String DirectUrl;
        public String ForbiddenReason;
        public String Phone;
        public int Status;
        public String CreateTime;
        public String AuditTime;
        public int AuditUserId;
        public int IsCopy;
        public int CopyAdverId;
        public int Location;
        public int IsDisplay;
        public int IsDelete;
        public String ExtraUrl;

        public String getAuditTime() {
            // String getters in this class return "" for null without storing it. Numeric getters
            // return the raw int, which is 0 until set.
            return AuditTime == null ? "" : AuditTime;
        }

        public int getAuditUserId() {
            return AuditUserId;
        }

        public int getCopyAdverId() {
            return CopyAdverId;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public String getDirectUrl() {
            return DirectUrl == null ? "" : DirectUrl;
        }

        public String getExtraUrl() {
            return ExtraUrl == null ? "" : ExtraUrl;
        }

        public String getForbiddenReason() {
            return ForbiddenReason == null ? "" : ForbiddenReason;
        }

        public int getId() {
            return Id;
        }

        public int getIsCopy() {
            return IsCopy;
        }

        public int getIsDelete() {
            return IsDelete;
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

        public int getStatus() {
            return Status;
        }

        public int getType() {
            return Type;
        }

        public int getUserId() {
            return UserId;
        }

        public void setAuditTime(String auditTime) {
            AuditTime = auditTime;
        }

        public void setAuditUserId(int auditUserId) {
            AuditUserId = auditUserId;
        }

        public void setCopyAdverId(int copyAdverId) {
            CopyAdverId = copyAdverId;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setDirectUrl(String directUrl) {
            DirectUrl = directUrl;
        }

        public void setExtraUrl(String extraUrl) {
            ExtraUrl = extraUrl;
        }

        public void setForbiddenReason(String forbiddenReason) {
            ForbiddenReason = forbiddenReason;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setIsCopy(int isCopy) {
            IsCopy = isCopy;
        }

        public void setIsDelete(int isDelete) {
            IsDelete = isDelete;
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

        public void setStatus(int status) {
            Status = status;
        }

        public void setType(int type) {
            Type = type;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }


    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors. None of the values
        // written below is one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the parcel layout, and the Parcel constructor must read the same
        // types in the same sequence. For example, swapping the LinkUrl and Title writes here
        // without changing the reads would swap those two strings on the receiving side. Inserting
        // an extra writeInt would misalign every later read.
        parcel.writeInt(Id);
        parcel.writeInt(ChannelId);
        // writeString accepts null and readString returns it unchanged, so null String fields
        // cross the parcel as null. The getters then turn them into "".
        parcel.writeString(Type);
        parcel.writeInt(UserId);
        parcel.writeString(LinkUrl);
        parcel.writeString(Title);
        parcel.writeString(SubTitle);
        parcel.writeInt(ViewCount);
        parcel.writeInt(ShareCount);
        parcel.writeInt(IsTop);
        parcel.writeInt(IsPaste);
        parcel.writeString(OrginUrl);
        parcel.writeString(Cover);
        parcel.writeString(CreateTime);
        parcel.writeInt(Status);
        parcel.writeString(ForbiddenReason);
        parcel.writeInt(IsDelete);
        parcel.writeInt(ShareRecordId);
        // Writes the list size followed by each element as a generic value. BottomAdverBean
        // elements are written through Java serialization because they are Serializable.
        parcel.writeList(BottomAdver);
        // Written last, so a new field appended after it must also be read after Mianzeshengming
        // in the Parcel constructor.
        parcel.writeString(Mianzeshengming);
    }

    /**
     * Parcelable requires a public static final field with exactly this name. Android looks it up
     * to rebuild instances from a Parcel.
     */
    public static final Creator<VideoDetailsModel> CREATOR = new Creator<VideoDetailsModel>() {
        @Override
        public VideoDetailsModel createFromParcel(Parcel in) {
            return new VideoDetailsModel(in);
        }

        @Override
        public VideoDetailsModel[] newArray(int size) {
            // Only allocates the array, with every slot null. The caller fills the slots.
            return new VideoDetailsModel[size];
        }
    };

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Every read here must
     * stay paired, by type and position, with a write there.
     */
    public VideoDetailsModel(Parcel in) {
        Id = in.readInt();
        ChannelId = in.readInt();
        Type = in.readString();
        UserId = in.readInt();
        LinkUrl = in.readString();
        Title = in.readString();
        SubTitle = in.readString();
        ViewCount = in.readInt();
        ShareCount = in.readInt();
        IsTop = in.readInt();
        IsPaste = in.readInt();
        OrginUrl = in.readString();
        Cover = in.readString();
        CreateTime = in.readString();
        Status = in.readInt();
        ForbiddenReason = in.readString();
        IsDelete = in.readInt();
        ShareRecordId = in.readInt();
        // Starts from a fresh list because readList adds elements into the list it is given. As a
        // result, BottomAdver is never null after an instance is rebuilt from a Parcel.
        BottomAdver = new ArrayList<BottomAdverBean>();
        // Passes the class loader so that the elements' class can be resolved while they are
        // deserialized.
        in.readList(BottomAdver, BottomAdverBean.class.getClassLoader());
        Mianzeshengming = in.readString();
    }
}
