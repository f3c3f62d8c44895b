/*
 * Holds one advert record with its kind, promotion flag, owner, audit state and reviewer, design
 * kind, media and page links, hotline, region, industry, view count and three time strings, and
 * carries it between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reached through CREATOR reads them back in that same
 * order, so the two lists must always change together. String getters turn null into "" so callers
 * can use them without null checks, while int getters return the stored value.
 */
package com.nordetia.youguangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertEachPushInfoModel implements Parcelable {

    public int Id;
    public int Type;             //广告类型 帖子-1 图片-2 视频-3
    public int IsSpread;         //是否推广  0:否   1:是
    public int UserId;
    public String Title;             //名称
    /**
     * Status begins at 0 only for objects made with the no-arg constructor; the Parcel constructor
     * overwrites it with whatever value was written.
     */
    public int Status = 0;       //0:待审核    1:审核通过    2:未通过    3:过期
    public int AuditUserId;
    public String ForbiddenReason;  //禁用原因
    public int IsDelete;            //是否删除
    /**
     * DesignType begins at 1 only for the no-arg constructor; an object rebuilt from a Parcel
     * takes the written value, which may be 0 if the sender never set it.
     */
    public int DesignType = 1;       //设计类型   自定义-1  委托设计-2
    public String LinkUrl;          //图片/视频/海报 链接
    public String DirectUrl;        //详情页链接 帖子时 帖子URL ； 图片/视频 内嵌H5连接
    public String Phone;            //热线电话
    public String ExtraUrl;         //视频广告时应用下载地址
    public String Province;         //省
    public String City;             //市
    public String District;         //区
    public int IndustryId;
    public String IndustryName;     //行业名称
    public int ViewCount;
    /**
     * The three times are kept as plain strings; nothing here parses or checks their format, so
     * callers get back exactly what was stored, or "" for null.
     */
    public String CreateTime;
    public String StartTime;
    public String AuditTime;

    /**
     * Leaves every int at 0 except DesignType, which is 1, and every String at null, so string
     * getters return "" until set.
     */
    public AdvertEachPushInfoModel() {
    }

    /**
     * Reads 23 values in exactly the order writeToParcel writes them. Each readInt or readString
     * must sit at the same position as its write; reading a string where an int was written shifts
     * every later field. For example, if Type and IsSpread were swapped here but not there, a post
     * advert written as Type 1, IsSpread 0 would come back as Type 0, IsSpread 1.
     */
    public AdvertEachPushInfoModel(Parcel in) {
        Id = in.readInt();
        Type = in.readInt();
        IsSpread = in.readInt();
        UserId = in.readInt();
        // Title can come back null if null was written, because setTitle's null guard is not
        // applied on this path.
        Title = in.readString();
        Status = in.readInt();
        AuditUserId = in.readInt();
        ForbiddenReason = in.readString();
        IsDelete = in.readInt();
        DesignType = in.readInt();
        LinkUrl = in.readString();
        DirectUrl = in.readString();
        Phone = in.readString();
        ExtraUrl = in.readString();
        Province = in.readString();
        City = in.readString();
        District = in.readString();
        IndustryId = in.readInt();
        IndustryName = in.readString();
        ViewCount = in.readInt();
        CreateTime = in.readString();
        StartTime = in.readString();
        AuditTime = in.readString();
    }

    public String getAuditTime() {
        // Null and an empty string both read as "", so callers cannot tell an unset time from an
        // empty one.
        return AuditTime == null ? "" : AuditTime;
    }

    public int getAuditUserId() {
        return AuditUserId;
    }

    public String getCity() {
        return City == null ? "" : City;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public int getDesignType() {
        return DesignType;
    }

    public String getDirectUrl() {
        return DirectUrl == null ? "" : DirectUrl;
    }

    public String getDistrict() {
        return District == null ? "" : District;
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

    public int getIndustryId() {
        return IndustryId;
    }

    public String getIndustryName() {
        return IndustryName == null ? "" : IndustryName;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public int getIsSpread() {
        return IsSpread;
    }

    public String getLinkUrl() {
        return LinkUrl == null ? "" : LinkUrl;
    }

    public String getPhone() {
        return Phone == null ? "" : Phone;
    }

    public String getProvince() {
        return Province == null ? "" : Province;
    }

    public String getStartTime() {
        return StartTime == null ? "" : StartTime;
    }

    public int getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public int getType() {
        return Type;
    }

    public int getUserId() {
        return UserId;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public void setAuditUserId(int auditUserId) {
        AuditUserId = auditUserId;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDesignType(int designType) {
        DesignType = designType;
    }

    public void setDirectUrl(String directUrl) {
        DirectUrl = directUrl;
    }

    public void setDistrict(String district) {
        District = district;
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

    public void setIndustryId(int industryId) {
        IndustryId = industryId;
    }

    public void setIndustryName(String industryName) {
        IndustryName = industryName;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public void setIsSpread(int isSpread) {
        IsSpread = isSpread;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Unlike the other setters, setTitle stores "" instead of null, so the public Title field
     * matches getTitle after this call; the other string fields can still hold null and rely on
     * their getters.
     */
    public void setTitle(String title) {
        Title = title == null ? "" : title;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    /**
     * The Android framework looks up this static CREATOR field by name to rebuild instances;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<AdvertEachPushInfoModel> CREATOR = new Creator<AdvertEachPushInfoModel>() {
        @Override
        public AdvertEachPushInfoModel createFromParcel(Parcel in) {
            return new AdvertEachPushInfoModel(in);
        }

        @Override
        public AdvertEachPushInfoModel[] newArray(int size) {
            return new AdvertEachPushInfoModel[size];
        }
    };

    /**
     * 0 says the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeInt(Type);
        dest.writeInt(IsSpread);
        dest.writeInt(UserId);
        dest.writeString(Title);
        dest.writeInt(Status);
        dest.writeInt(AuditUserId);
        dest.writeString(ForbiddenReason);
        dest.writeInt(IsDelete);
        dest.writeInt(DesignType);
        dest.writeString(LinkUrl);
        dest.writeString(DirectUrl);
        dest.writeString(Phone);
        dest.writeString(ExtraUrl);
        dest.writeString(Province);
        dest.writeString(City);
        dest.writeString(District);
        dest.writeInt(IndustryId);
        dest.writeString(IndustryName);
        dest.writeInt(ViewCount);
        dest.writeString(CreateTime);
        dest.writeString(StartTime);
        dest.writeString(AuditTime);
    }
}
