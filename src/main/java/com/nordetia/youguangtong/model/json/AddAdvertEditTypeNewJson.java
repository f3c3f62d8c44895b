/*
 * Wraps one list of AdvertEachPushOtherAddOrUpdateJson entries so the whole list can be passed as
 * a single Parcelable. writeToParcel and the Parcel constructor move only that list, and each
 * element goes through its own writeToParcel and CREATOR.
 */
package com.nordetia.youguangtong.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddAdvertEditTypeNewJson implements Parcelable {

    public static final Creator<AddAdvertEditTypeNewJson> CREATOR = new Creator<AddAdvertEditTypeNewJson>() {
        @Override
        public AddAdvertEditTypeNewJson createFromParcel(Parcel in) {
            return new AddAdvertEditTypeNewJson(in);
        }

        @Override
        public AddAdvertEditTypeNewJson[] newArray(int size) {
            return new AddAdvertEditTypeNewJson[size];
        }
    };

    public List<AdvertEachPushOtherAddOrUpdateJson> dto;

    public AddAdvertEditTypeNewJson() {
    }

    public AddAdvertEditTypeNewJson(Parcel in) {
        dto = in.createTypedArrayList(AdvertEachPushOtherAddOrUpdateJson.CREATOR);
    }

    /**
     * This accessor pair works on dto. A null dto yields a fresh empty list that is not saved, so
     * additions to it do not reach this object.
     */
    public List<AdvertEachPushOtherAddOrUpdateJson> getAdverDtoList() {
        return dto == null ? new ArrayList<AdvertEachPushOtherAddOrUpdateJson>() : dto;
    }

    public void setAdverDtoList(List<AdvertEachPushOtherAddOrUpdateJson> dto) {
        this.dto = dto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(dto);
    }
}
