/*
 * Models a detail page's header data (id, paste flag, title, view count, URLs, creation time) plus
 * three lists: top ads, content blocks and bottom ads. The outer class is Parcelable, while the
 * three nested bean types are Serializable, so writeToParcel hands each list element to the
 * parcel's serializable path and the Parcel constructor reads them back into new ArrayLists. List
 * getters return an empty list when a field is null, and string getters return an empty string.
 */
package com.nordetia.youguangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InfoDetailsTopOrBottomPreviewModel implements Parcelable {

    public int Id;
    /**
     * Kept as an int rather than a boolean; the class itself never interprets its values.
     */
    public int IsPaste;
    public String Title;
    /**
     * ViewCount is a plain int snapshot; nothing in this class increments it.
     */
    public int ViewCount;
    public String OrginUrl;
    public String CreateTime;
    public String InformationUrl;
    /**
     * These three lists are public and may be null until set; code that bypasses the getters must
     * check for null.
     */
    public List<TopAdverBean> TopAdver;
    public List<ContentsBean> Contents;
    public List<BottomAdverBean> BottomAdver;

    public List<BottomAdverBean> getBottomAdver() {
        // A null field yields a new empty list on every call that is not stored back, so items
        // added to it are lost; use setBottomAdver to attach a list.
        return BottomAdver == null ? new ArrayList<>() : BottomAdver;
    }

    public List<ContentsBean> getContents() {
        // Same null rule as getBottomAdver: the returned empty list is detached from the object.
        return Contents == null ? new ArrayList<>() : Contents;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public int getId() {
        return Id;
    }

    public String getInformationUrl() {
        return InformationUrl == null ? "" : InformationUrl;
    }

    public int getIsPaste() {
        return IsPaste;
    }

    public String getOrginUrl() {
        return OrginUrl == null ? "" : OrginUrl;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public List<TopAdverBean> getTopAdver() {
        // Same null rule: adding to the returned list only changes the object when TopAdver was
        // already non-null.
        return TopAdver == null ? new ArrayList<>() : TopAdver;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setBottomAdver(List<BottomAdverBean> bottomAdver) {
        // Stores the caller's list reference, so later changes to that list show through this
        // object.
        BottomAdver = bottomAdver;
    }

    public void setContents(List<ContentsBean> contents) {
        Contents = contents;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setInformationUrl(String informationUrl) {
        InformationUrl = informationUrl;
    }

    public void setIsPaste(int isPaste) {
        IsPaste = isPaste;
    }

    public void setOrginUrl(String orginUrl) {
        OrginUrl = orginUrl;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTopAdver(List<TopAdverBean> topAdver) {
        TopAdver = topAdver;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    /**
     * One top advertisement entry; it declares the same fields and accessors as BottomAdverBean,
     * but the two are separate types, so a change to one is not mirrored in the other.
     */
    public static class TopAdverBean implements Serializable {

        /**
         * Each bean keeps its own Id and UserId ints; nothing here links them to the outer Id.
         */
        public int Id;
        public int UserId;
        public int Type;
        public String Phone;
        public String LinkUrl;
        public String ExtraUrl;
        public String ForbiddenReason;
        public String CreateTime;
        public int Status;
        public int AuditUserId;
        public String AuditTime;
        /**
         * Location is a raw int; the model attaches no meaning or range to it.
         */
        public int Location;
        /**
         * IsDelete is an int here, unlike the boolean delete flags in other models, and IsCopy,
         * IsDisplay and Status are likewise raw ints.
         */
        public int IsDelete;
        public int IsCopy;
        public int CopyAdverId;
        public int IsDisplay;
        /**
         * DirectUrl sits alongside LinkUrl and ExtraUrl; the bean stores all three independently
         * and checks none of them.
         */
        public String DirectUrl;

        public String getAuditTime() {
            // As in the outer class, null strings come back empty through the getters, while the
            // public fields themselves can still hold null.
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

    /**
     * One content block; Type is an int while AdverType is a string, and the class applies no rule
     * linking the two.
     */
    public static class ContentsBean implements Serializable {

        public int Type;
        public String Content;
        public String AdverType;
        public String Phone;
        public String LinkUrl;
        public String ExtraUrl;
        public String DirectUrl;

        public String getAdverType() {
            return AdverType == null ? "" : AdverType;
        }

        public String getContent() {
            // Returns an empty string when Content is null, so callers get blank text rather than
            // null.
            return Content == null ? "" : Content;
        }

        public String getDirectUrl() {
            return DirectUrl == null ? "" : DirectUrl;
        }

        public String getExtraUrl() {
            return ExtraUrl == null ? "" : ExtraUrl;
        }

        public String getLinkUrl() {
            return LinkUrl == null ? "" : LinkUrl;
        }

        public String getPhone() {
            return Phone == null ? "" : Phone;
        }

        public int getType() {
            return Type;
        }

        public void setAdverType(String adverType) {
            AdverType = adverType;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setDirectUrl(String directUrl) {
            DirectUrl = directUrl;
        }

        public void setExtraUrl(String extraUrl) {
            ExtraUrl = extraUrl;
        }

        public void setLinkUrl(String linkUrl) {
            LinkUrl = linkUrl;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public void setType(int type) {
            Type = type;
        }
    }

    /**
     * One bottom advertisement entry, field-for-field identical to TopAdverBean; instances are
     * read back as this type because each element is serialized with its own class.
     */
    public static class BottomAdverBean implements Serializable {

        public int Id;
        public int UserId;
        public int Type;
        public String Phone;
        public String LinkUrl;
        public String ExtraUrl;
        public String ForbiddenReason;
        public String CreateTime;
        public int Status;
        public int AuditUserId;
        public String AuditTime;
        public int Location;
        public int IsDelete;
        public int IsCopy;
        public int CopyAdverId;
        public int IsDisplay;
        public String DirectUrl;

        public String getAuditTime() {
            // AuditTime and the other time fields are kept as strings, so no date parsing or
            // validation happens in this bean.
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

    /**
     * Empty constructor for building an instance in code; fields keep their defaults of zero and
     * null until set.
     */
    public InfoDetailsTopOrBottomPreviewModel() {
    }


    /**
     * Android finds this static field by name when unparceling; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<InfoDetailsTopOrBottomPreviewModel> CREATOR = new Creator<InfoDetailsTopOrBottomPreviewModel>() {
        @Override
        public InfoDetailsTopOrBottomPreviewModel createFromParcel(Parcel source) {
            return new InfoDetailsTopOrBottomPreviewModel(source);
        }

        @Override
        public InfoDetailsTopOrBottomPreviewModel[] newArray(int size) {
            // newArray only allocates; the slots stay null until the framework fills them.
            return new InfoDetailsTopOrBottomPreviewModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, paste flag, title, view count, origin URL, creation time, information
        // URL, then the three lists; the Parcel constructor reads in exactly this order, so a new
        // field must be added at the same position in both.
        dest.writeInt(this.Id);
        dest.writeInt(this.IsPaste);
        dest.writeString(this.Title);
        dest.writeInt(this.ViewCount);
        dest.writeString(this.OrginUrl);
        dest.writeString(this.CreateTime);
        dest.writeString(this.InformationUrl);
        // writeList writes each element with writeValue; the beans are not Parcelable, so each is
        // stored through Java serialization, which needs every bean field to be serializable, and
        // all of theirs are ints and strings.
        dest.writeList(this.TopAdver);
        dest.writeList(this.Contents);
        dest.writeList(this.BottomAdver);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; reading out of order would
     * mis-assign every later value.
     */
    public InfoDetailsTopOrBottomPreviewModel(Parcel in) {
        this.Id = in.readInt();
        this.IsPaste = in.readInt();
        this.Title = in.readString();
        this.ViewCount = in.readInt();
        this.OrginUrl = in.readString();
        this.CreateTime = in.readString();
        this.InformationUrl = in.readString();
        // Each list is created before readList because readList appends into an existing list, so
        // the three list fields are non-null after unparceling.
        this.TopAdver = new ArrayList<InfoDetailsTopOrBottomPreviewModel.TopAdverBean>();
        // The bean's class loader is passed so the serialized elements can be resolved to this
        // app's classes.
        in.readList(this.TopAdver, TopAdverBean.class.getClassLoader());
        this.Contents = new ArrayList<InfoDetailsTopOrBottomPreviewModel.ContentsBean>();
        in.readList(this.Contents, ContentsBean.class.getClassLoader());
        // The bottom list is read last, matching its position as the final write in writeToParcel.
        this.BottomAdver = new ArrayList<InfoDetailsTopOrBottomPreviewModel.BottomAdverBean>();
        in.readList(this.BottomAdver, BottomAdverBean.class.getClassLoader());
    }
}
