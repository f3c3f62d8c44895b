/*
 * Carries a numeric type and a list of AddAdvertEditTypeModel entries, and can move between
 * Android components as a Parcel. writeToParcel writes the list first and then the type, and the
 * Parcel constructor reads them back in that same order, so the two methods must change together.
 */
package com.nordetia.youguangtong.model.json;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordetia.youguangtong.model.AddAdvertEditTypeModel;

import java.util.ArrayList;
import java.util.List;

public class AddAdvertEditTypeJson implements Parcelable {


    public static final Creator<AddAdvertEditTypeJson> CREATOR = new Creator<AddAdvertEditTypeJson>() {
        @Override
        public AddAdvertEditTypeJson createFromParcel(Parcel in) {
            return new AddAdvertEditTypeJson(in);
        }

        @Override
        public AddAdvertEditTypeJson[] newArray(int size) {
            return new AddAdvertEditTypeJson[size];
        }
    };

    public int Type;
    public List<AddAdvertEditTypeModel> AdverDtoList;

    public AddAdvertEditTypeJson() {
    }

    public AddAdvertEditTypeJson(Parcel in) {
        // The list must be read before Type because writeToParcel writes it first. A null list
        // written by writeTypedList comes back here as null again.
        AdverDtoList = in.createTypedArrayList(AddAdvertEditTypeModel.CREATOR);
        Type = in.readInt();
    }

    public List<AddAdvertEditTypeModel> getAdverDtoList() {
        // A missing list yields a new empty list that is not stored, so items added to the result
        // are lost.
        return AdverDtoList == null ? new ArrayList<AddAdvertEditTypeModel>() : AdverDtoList;
    }

    public int getType() {
        return Type;
    }

    public void setAdverDtoList(List<AddAdvertEditTypeModel> adverDtoList) {
        AdverDtoList = adverDtoList;
    }

    public void setType(int type) {
        Type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(AdverDtoList);
        dest.writeInt(Type);
    }
}
