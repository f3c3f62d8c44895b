/*
 * Holds one advert record and can be written to and rebuilt from a Parcel. The record has ids,
 * type codes, title, time range, several URLs, phone, and province, city and district. Strings are
 * turned into empty strings both when read through getters and when stored through setters. Direct
 * assignment to the public fields, or a field never set, can still leave null. writeToParcel and
 * the Parcel constructor use one fixed field order that differs from the declaration order, so
 * both lists must be edited together.
 */
package com.nordetia.youguangtong.model.json;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertEachPushOtherAddOrUpdateJson implements Parcelable {

    /**
     * CREATOR rebuilds instances from a Parcel. newArray only allocates the array, so its slots
     * start as null.
     */
    public static final Creator<AdvertEachPushOtherAddOrUpdateJson> CREATOR = new Creator<AdvertEachPushOtherAddOrUpdateJson>() {
        @Override
        public AdvertEachPushOtherAddOrUpdateJson createFromParcel(Parcel in) {
            return new AdvertEachPushOtherAddOrUpdateJson(in);
        }

        @Override
        public AdvertEachPushOtherAddOrUpdateJson[] newArray(int size) {
            return new AdvertEachPushOtherAddOrUpdateJson[size];
        }
    };
    /**
     * Declaration order here does not match parcel order: title and industryId are declared near
     * the top but travel near the end.
     */
    public int id;
    // 标题
    public String title;
    // 行业Id
    public int industryId;
    public int designType;
    public int type;
    public String startTime;
    public String endTime;
    public String linkUrl;
    public String directUrl;
    public String phone;
    public String extraUrl;
    public String province;
    public String city;
    public String district;
    public int userId;

    public AdvertEachPushOtherAddOrUpdateJson() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: four ints (id, type, designType, userId),
     * then seven strings, then title, industryId, startTime and endTime. Adding or moving a field
     * on one side only shifts every later value, for example reading an int where a string was
     * written.
     */
    public AdvertEachPushOtherAddOrUpdateJson(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        designType = in.readInt();
        userId = in.readInt();
        linkUrl = in.readString();
        directUrl = in.readString();
        phone = in.readString();
        extraUrl = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        title = in.readString();
        industryId = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public int getDesignType() {
        return designType;
    }

    public String getDirectUrl() {
        return directUrl == null ? "" : directUrl;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public String getExtraUrl() {
        return extraUrl == null ? "" : extraUrl;
    }

    public int getId() {
        return id;
    }

    public int getIndustryId() {
        return industryId;
    }

    public String getLinkUrl() {
        return linkUrl == null ? "" : linkUrl;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCity(String city) {
        // Each string setter maps null to an empty string. A field set only through setters is
        // therefore non-null when writeToParcel writes it.
        this.city = city == null ? "" : city;
    }

    public void setDesignType(int designType) {
        this.designType = designType;
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl == null ? "" : directUrl;
    }

    public void setDistrict(String district) {
        this.district = district == null ? "" : district;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? "" : endTime;
    }

    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl == null ? "" : extraUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl == null ? "" : linkUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    public void setProvince(String province) {
        this.province = province == null ? "" : province;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor field for field. Ints and strings
        // are interleaved, with industryId sitting between title and startTime, so one moved line
        // corrupts every later read.
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(designType);
        dest.writeInt(userId);
        dest.writeString(linkUrl);
        dest.writeString(directUrl);
        dest.writeString(phone);
        dest.writeString(extraUrl);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(title);
        dest.writeInt(industryId);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }
}
