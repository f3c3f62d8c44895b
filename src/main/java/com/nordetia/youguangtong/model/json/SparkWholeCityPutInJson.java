/*
 * Holds one advert placement and can travel as a Parcel. The placement has an id, advert type and
 * sub-type ids, begin and end dates, province, city and district, advert text, image, URL and
 * phone. String getters replace null with an empty string, while setters store their arguments
 * unchanged. Parcel write and read share one fixed order that is not the declaration order.
 */
package com.nordetia.youguangtong.model.json;

import android.os.Parcel;
import android.os.Parcelable;

public class SparkWholeCityPutInJson implements Parcelable {

    public static final Creator<SparkWholeCityPutInJson> CREATOR = new Creator<SparkWholeCityPutInJson>() {
        @Override
        public SparkWholeCityPutInJson createFromParcel(Parcel in) {
            return new SparkWholeCityPutInJson(in);
        }

        @Override
        public SparkWholeCityPutInJson[] newArray(int size) {
            return new SparkWholeCityPutInJson[size];
        }
    };
    public int Id;
    public String BeginDate;
    public String EndDate;
    public String District;
    public String City;
    public String Province;
    public String Advertisment;
    /**
     * Defaults to 1, so a new instance that never calls setSubAdverTypeId reports 1. The Parcel
     * constructor overwrites it with whatever value the sender wrote.
     */
    public int SubAdverTypeId = 1;
    public String AdverImage;
    public String AdverUrl;
    public String AdverPhone;
    public int AdverTypeId;

    public SparkWholeCityPutInJson() {
    }

    /**
     * Reads in writeToParcel order: Id, AdverTypeId, BeginDate, EndDate, Province, City, District,
     * Advertisment, SubAdverTypeId, AdverUrl, AdverImage, AdverPhone. AdverUrl comes before
     * AdverImage here, the reverse of the declaration order. Both are strings, so swapping them on
     * one side only would silently exchange URL and image with no error.
     */
    public SparkWholeCityPutInJson(Parcel in) {
        Id = in.readInt();
        AdverTypeId = in.readInt();
        BeginDate = in.readString();
        EndDate = in.readString();
        Province = in.readString();
        City = in.readString();
        District = in.readString();
        Advertisment = in.readString();
        SubAdverTypeId = in.readInt();
        AdverUrl = in.readString();
        AdverImage = in.readString();
        AdverPhone = in.readString();
    }

    public String getAdverImage() {
        return AdverImage == null ? "" : AdverImage;
    }

    public String getAdverPhone() {
        return AdverPhone == null ? "" : AdverPhone;
    }

    public int getAdverTypeId() {
        return AdverTypeId;
    }

    public String getAdverUrl() {
        return AdverUrl == null ? "" : AdverUrl;
    }

    public String getAdvertisment() {
        return Advertisment == null ? "" : Advertisment;
    }

    public String getBeginDate() {
        return BeginDate == null ? "" : BeginDate;
    }

    public String getCity() {
        return City == null ? "" : City;
    }

    public String getDistrict() {
        return District == null ? "" : District;
    }

    public String getEndDate() {
        return EndDate == null ? "" : EndDate;
    }

    public int getId() {
        return Id;
    }

    public String getProvince() {
        return Province == null ? "" : Province;
    }

    public int getSubAdverTypeId() {
        return SubAdverTypeId;
    }

    public void setAdverImage(String AdverImage) {
        this.AdverImage = AdverImage;
    }

    public void setAdverPhone(String AdverPhone) {
        this.AdverPhone = AdverPhone;
    }

    public void setAdverTypeId(int AdverTypeId) {
        this.AdverTypeId = AdverTypeId;
    }

    public void setAdverUrl(String AdverUrl) {
        this.AdverUrl = AdverUrl;
    }

    public void setAdvertisment(String Advertisment) {
        this.Advertisment = Advertisment;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public void setDistrict(String District) {
        this.District = District;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public void setSubAdverTypeId(int SubAdverTypeId) {
        this.SubAdverTypeId = SubAdverTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor. Ints and strings are mixed here, with
        // AdverTypeId second and SubAdverTypeId ninth, so a misplaced line gives wrong values for
        // every later read.
        dest.writeInt(Id);
        dest.writeInt(AdverTypeId);
        dest.writeString(BeginDate);
        dest.writeString(EndDate);
        dest.writeString(Province);
        dest.writeString(City);
        dest.writeString(District);
        dest.writeString(Advertisment);
        dest.writeInt(SubAdverTypeId);
        dest.writeString(AdverUrl);
        dest.writeString(AdverImage);
        dest.writeString(AdverPhone);
    }
}
