/*
 * Carries one shared-info preview: scalar fields plus three ad lists, with TopAdver for the top,
 * Contents for the middle and BottomAdver for the bottom. String getters return "" and list
 * getters return a new empty list when the field is null, so callers can read without null checks.
 * Setters store what they are given, except setMianZe, which turns null into "". The object
 * crosses Android component boundaries as a Parcelable: writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. The three nested bean types are Serializable,
 * which lets the Parcel list calls carry them.
 */
package com.nordetia.youguangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public, so code that reads them directly skips the null defaults the getters
 * apply and can see null.
 */
public class SharedInfoDetailsTopOrBottomOrCenterPreviewModel implements Parcelable {
    public int Id;
    public int IsPaste;
    /**
     * Title and the other String fields may be null; writeString and readString carry null through
     * a parcel round trip, and the getters turn it into "".
     */
    public String Title;
    public String MianZe;
    public int ViewCount;
    public String OrginUrl;
    public String CreateTime;
    public String InformationUrl;
    // VideoLinkUrl	string	视频广告 跳转
    public String VideoLinkUrl;
    // VideoPasteUrl	string	视频广告图片
    public String VideoPasteUrl;
    // VideoCreateTime	string	视频广告修改时间
    public String VideoCreateTime;

    // TopAdver	TopAdver	顶部广告
    public List<TopAdverBean> TopAdver;
    // Contents	Contents	中部广告
    public List<ContentsBean> Contents;
    // BottomAdver	BottomAdver	底部广告
    public List<BottomAdverBean> BottomAdver;

    public SharedInfoDetailsTopOrBottomOrCenterPreviewModel() {
    }

    /**
     * When BottomAdver is null, a fresh empty list is returned on every call and is never stored.
     * Items added to that list are lost, so use setBottomAdver to attach a list.
     */
    public List<SharedInfoDetailsTopOrBottomOrCenterPreviewModel.BottomAdverBean> getBottomAdver() {
        if (BottomAdver == null) {
            return new ArrayList<>();
        }
        return BottomAdver;
    }

    /**
     * Same null rule as getBottomAdver: a null Contents yields a new, unstored empty list.
     */
    public List<SharedInfoDetailsTopOrBottomOrCenterPreviewModel.ContentsBean> getContents() {
        if (Contents == null) {
            return new ArrayList<>();
        }
        return Contents;
    }

    /**
     * Returns "" instead of null, so callers can call String methods or display the value
     * directly.
     */
    public String getCreateTime() {
        if (CreateTime == null) {
            return "";
        }
        return CreateTime;
    }

    public int getId() {
        return Id;
    }

    public String getInformationUrl() {
        if (InformationUrl == null) {
            return "";
        }
        return InformationUrl;
    }

    public int getIsPaste() {
        return IsPaste;
    }

    public String getMianZe() {
        if (MianZe == null) {
            return "";
        }
        return MianZe;
    }

    public String getOrginUrl() {
        if (OrginUrl == null) {
            return "";
        }
        return OrginUrl;
    }

    public String getTitle() {
        if (Title == null) {
            return "";
        }
        return Title;
    }

    /**
     * Same null rule as getBottomAdver: a null TopAdver yields a new, unstored empty list, and
     * additions to it do not reach the model.
     */
    public List<SharedInfoDetailsTopOrBottomOrCenterPreviewModel.TopAdverBean> getTopAdver() {
        if (TopAdver == null) {
            return new ArrayList<>();
        }
        return TopAdver;
    }

    public String getVideoCreateTime() {
        if (VideoCreateTime == null) {
            return "";
        }
        return VideoCreateTime;
    }

    public String getVideoLinkUrl() {
        if (VideoLinkUrl == null) {
            return "";
        }
        return VideoLinkUrl;
    }

    public String getVideoPasteUrl() {
        if (VideoPasteUrl == null) {
            return "";
        }
        return VideoPasteUrl;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setBottomAdver(List<SharedInfoDetailsTopOrBottomOrCenterPreviewModel.BottomAdverBean> BottomAdver) {
        this.BottomAdver = BottomAdver;
    }

    public void setContents(List<SharedInfoDetailsTopOrBottomOrCenterPreviewModel.ContentsBean> Contents) {
        this.Contents = Contents;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setInformationUrl(String InformationUrl) {
        this.InformationUrl = InformationUrl;
    }

    public void setIsPaste(int IsPaste) {
        this.IsPaste = IsPaste;
    }

    /**
     * Unlike the other setters, this one turns null into "". After a call, MianZe is non-null,
     * though a direct field write or the Parcel constructor can still leave it null.
     */
    public void setMianZe(String MianZe) {
        if (MianZe == null) {
            this.MianZe = "";
        } else {
            this.MianZe = MianZe;
        }
    }

    public void setOrginUrl(String OrginUrl) {
        this.OrginUrl = OrginUrl;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setTopAdver(List<SharedInfoDetailsTopOrBottomOrCenterPreviewModel.TopAdverBean> TopAdver) {
        this.TopAdver = TopAdver;
    }

    public void setVideoCreateTime(String VideoCreateTime) {
        this.VideoCreateTime = VideoCreateTime;
    }

    public void setVideoLinkUrl(String VideoLinkUrl) {
        this.VideoLinkUrl = VideoLinkUrl;
    }

    public void setVideoPasteUrl(String VideoPasteUrl) {
        this.VideoPasteUrl = VideoPasteUrl;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    /**
     * One bottom-section ad entry. It is Serializable so writeList can write it into a parcel and
     * readList can restore it. IsCopy, IsDelete and IsDisplay are stored as ints, not booleans,
     * and String getters return "" for null.
     */
    public static class BottomAdverBean implements Serializable {
        public String AuditTime;
        public int AuditUserId;
        public int CopyAdverId;
        public String CreateTime;
        public String DirectUrl;
        public String ExtraUrl;
        public String ForbiddenReason;
        public int Id;
        public int IsCopy;
        public int IsDelete;
        public int IsDisplay;
        public String LinkUrl;
        public int Location;
        public String Phone;
        public int Status;
        public int Type;
        public int UserId;

        public String getAuditTime() {
            if (AuditTime == null) {
                return "";
            }
            return AuditTime;
        }

        public int getAuditUserId() {
            return AuditUserId;
        }

        public int getCopyAdverId() {
            return CopyAdverId;
        }

        public String getCreateTime() {
            if (CreateTime == null) {
                return "";
            }
            return CreateTime;
        }

        public String getDirectUrl() {
            if (DirectUrl == null) {
                return "";
            }
            return DirectUrl;
        }

        public String getExtraUrl() {
            if (ExtraUrl == null) {
                return "";
            }
            return ExtraUrl;
        }

        public String getForbiddenReason() {
            if (ForbiddenReason == null) {
                return "";
            }
            return ForbiddenReason;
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
            if (LinkUrl == null) {
                return "";
            }
            return LinkUrl;
        }

        public int getLocation() {
            return Location;
        }

        public String getPhone() {
            if (Phone == null) {
                return "";
            }
            return Phone;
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

        public void setAuditTime(String AuditTime) {
            this.AuditTime = AuditTime;
        }

        public void setAuditUserId(int AuditUserId) {
            this.AuditUserId = AuditUserId;
        }

        public void setCopyAdverId(int CopyAdverId) {
            this.CopyAdverId = CopyAdverId;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setDirectUrl(String DirectUrl) {
            this.DirectUrl = DirectUrl;
        }

        public void setExtraUrl(String ExtraUrl) {
            this.ExtraUrl = ExtraUrl;
        }

        public void setForbiddenReason(String ForbiddenReason) {
            this.ForbiddenReason = ForbiddenReason;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIsCopy(int IsCopy) {
            this.IsCopy = IsCopy;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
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

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }
    }

    /**
     * One middle-section (Contents) entry with fewer fields than the top and bottom beans. It is
     * Serializable for the same parcel list handling, and its String getters return "" for null.
     */
    public static class ContentsBean implements Serializable {
        public String AdverType;
        public String Content;
        public String DirectUrl;
        public String ExtraUrl;
        public String LinkUrl;
        public String Phone;
        public int Type;

        public String getAdverType() {
            if (AdverType == null) {
                return "";
            }
            return AdverType;
        }

        public String getContent() {
            if (Content == null) {
                return "";
            }
            return Content;
        }

        public String getDirectUrl() {
            if (DirectUrl == null) {
                return "";
            }
            return DirectUrl;
        }

        public String getExtraUrl() {
            if (ExtraUrl == null) {
                return "";
            }
            return ExtraUrl;
        }

        public String getLinkUrl() {
            if (LinkUrl == null) {
                return "";
            }
            return LinkUrl;
        }

        public String getPhone() {
            if (Phone == null) {
                return "";
            }
            return Phone;
        }

        public int getType() {
            return Type;
        }

        public void setAdverType(String AdverType) {
            this.AdverType = AdverType;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setDirectUrl(String DirectUrl) {
            this.DirectUrl = DirectUrl;
        }

        public void setExtraUrl(String ExtraUrl) {
            this.ExtraUrl = ExtraUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }

    /**
     * One top-section ad entry, with the same fields and null-to-"" getters as BottomAdverBean. It
     * is Serializable so the parcel list calls can carry it.
     */
    public static class TopAdverBean implements Serializable {
        public String AuditTime;
        public int AuditUserId;
        public int CopyAdverId;
        public String CreateTime;
        public String DirectUrl;
        public String ExtraUrl;
        public String ForbiddenReason;
        public int Id;
        public int IsCopy;
        public int IsDelete;
        public int IsDisplay;
        public String LinkUrl;
        public int Location;
        public String Phone;
        public int Status;
        public int Type;
        public int UserId;

        public String getAuditTime() {
            if (AuditTime == null) {
                return "";
            }
            return AuditTime;
        }

        public int getAuditUserId() {
            return AuditUserId;
        }

        public int getCopyAdverId() {
            return CopyAdverId;
        }

        public String getCreateTime() {
            if (CreateTime == null) {
                return "";
            }
            return CreateTime;
        }

        public String getDirectUrl() {
            if (DirectUrl == null) {
                return "";
            }
            return DirectUrl;
        }

        public String getExtraUrl() {
            if (ExtraUrl == null) {
                return "";
            }
            return ExtraUrl;
        }

        public String getForbiddenReason() {
            if (ForbiddenReason == null) {
                return "";
            }
            return ForbiddenReason;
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
            if (LinkUrl == null) {
                return "";
            }
            return LinkUrl;
        }

        public int getLocation() {
            return Location;
        }

        public String getPhone() {
            if (Phone == null) {
                return "";
            }
            return Phone;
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

        public void setAuditTime(String AuditTime) {
            this.AuditTime = AuditTime;
        }

        public void setAuditUserId(int AuditUserId) {
            this.AuditUserId = AuditUserId;
        }

        public void setCopyAdverId(int CopyAdverId) {
            this.CopyAdverId = CopyAdverId;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setDirectUrl(String DirectUrl) {
            this.DirectUrl = DirectUrl;
        }

        public void setExtraUrl(String ExtraUrl) {
            this.ExtraUrl = ExtraUrl;
        }

        public void setForbiddenReason(String ForbiddenReason) {
            this.ForbiddenReason = ForbiddenReason;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIsCopy(int IsCopy) {
            this.IsCopy = IsCopy;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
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

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }
    }

    /**
     * Android uses this static CREATOR to rebuild instances. createFromParcel hands the Parcel to
     * the constructor below, and newArray supplies typed arrays of the requested size.
     */
    public static final Creator<SharedInfoDetailsTopOrBottomOrCenterPreviewModel> CREATOR = new Creator<SharedInfoDetailsTopOrBottomOrCenterPreviewModel>() {
        @Override
        public SharedInfoDetailsTopOrBottomOrCenterPreviewModel createFromParcel(Parcel source) {
            return new SharedInfoDetailsTopOrBottomOrCenterPreviewModel(source);
        }

        @Override
        public SharedInfoDetailsTopOrBottomOrCenterPreviewModel[] newArray(int size) {
            return new SharedInfoDetailsTopOrBottomOrCenterPreviewModel[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor or other special object that needs a content
     * flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the contract with the Parcel constructor: four ints and seven strings
     * interleaved, then the three lists. Adding, removing or reordering a line here without the
     * same change there shifts every later read onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeInt(this.IsPaste);
        dest.writeString(this.Title);
        dest.writeString(this.MianZe);
        dest.writeInt(this.ViewCount);
        dest.writeString(this.OrginUrl);
        dest.writeString(this.CreateTime);
        dest.writeString(this.InformationUrl);
        dest.writeString(this.VideoLinkUrl);
        dest.writeString(this.VideoPasteUrl);
        dest.writeString(this.VideoCreateTime);
        // Lists go last in top, middle, bottom order. Each element is written as a Serializable
        // value.
        dest.writeList(this.TopAdver);
        dest.writeList(this.Contents);
        dest.writeList(this.BottomAdver);
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. For example, a writeInt, writeInt,
     * writeString start must be matched by readInt, readInt, readString here.
     */
    public SharedInfoDetailsTopOrBottomOrCenterPreviewModel(Parcel in) {
        this.Id = in.readInt();
        this.IsPaste = in.readInt();
        this.Title = in.readString();
        this.MianZe = in.readString();
        this.ViewCount = in.readInt();
        this.OrginUrl = in.readString();
        this.CreateTime = in.readString();
        this.InformationUrl = in.readString();
        this.VideoLinkUrl = in.readString();
        this.VideoPasteUrl = in.readString();
        this.VideoCreateTime = in.readString();
        // readList adds into an existing list, so each list is created first. After this
        // constructor the three list fields are ArrayLists as long as readList returns normally.
        this.TopAdver = new ArrayList<SharedInfoDetailsTopOrBottomOrCenterPreviewModel.TopAdverBean>();
        // The bean's class loader lets Serializable elements resolve to the nested class when they
        // are read.
        in.readList(this.TopAdver, SharedInfoDetailsTopOrBottomOrCenterPreviewModel.TopAdverBean.class.getClassLoader());
        this.Contents = new ArrayList<SharedInfoDetailsTopOrBottomOrCenterPreviewModel.ContentsBean>();
        in.readList(this.Contents, SharedInfoDetailsTopOrBottomOrCenterPreviewModel.ContentsBean.class.getClassLoader());
        this.BottomAdver = new ArrayList<SharedInfoDetailsTopOrBottomOrCenterPreviewModel.BottomAdverBean>();
        in.readList(this.BottomAdver, SharedInfoDetailsTopOrBottomOrCenterPreviewModel.BottomAdverBean.class.getClassLoader());
    }
}
