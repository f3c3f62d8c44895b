/*
 * Holds an id, a name and a head-portrait string for one entry. String getters return "" for null.
 * It is Serializable with a fixed serialVersionUID, so earlier serialized copies stay readable.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class StaffManageModel implements Serializable {

    public static final long serialVersionUID = -975864985982086654L;

    public int Id;
    public String Name;
    public String HeadPortrait;

    public int getId() {
        return Id;
    }

    /**
     * Returns "" instead of null so callers can bind the name without a check.
     */
    public String getName() {
        if(Name == null){
            return "";
        }
        return Name;
    }

    public String getHeadPortrait() {
        if(HeadPortrait == null){
            return "";
        }
        return HeadPortrait;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setHeadPortrait(String HeadPortrait) {
        this.HeadPortrait = HeadPortrait;
    }
}
