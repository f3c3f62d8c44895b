/*
 * Holds one apply-join entry: ids, a name, a head-portrait string, an int State and a boolean
 * IsDelete. It is Serializable with a fixed serialVersionUID. String getters return "" instead of
 * null, so list or view code can bind them directly. The boolean accessors use the isDelete and
 * setDelete names, dropping the field's "Is" prefix.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class StaffApplyJoinInModel  implements Serializable {

    /**
     * Serialization checks this value. Changing it breaks deserialization of instances written
     * earlier.
     */
    public static final long serialVersionUID = 7727966200886767536L;

    public String CreateTime;
    public int EnterpriseId;
    public String HeadPortrait;
    public int Id;
    public boolean IsDelete;
    public String Name;
    /**
     * A plain int. No allowed range or state logic is enforced here.
     */
    public int State;
    public int UserInfoId;

    /**
     * Returns "" for null, as do getHeadPortrait and getName.
     */
    public String getCreateTime() {
        if(CreateTime == null){
            return "";
        }
        return CreateTime;
    }

    public int getEnterpriseId() {
        return EnterpriseId;
    }

    public String getHeadPortrait() {
        if(HeadPortrait == null){
            return "";
        }
        return HeadPortrait;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        if(Name == null){
            return "";
        }
        return Name;
    }

    public int getState() {
        return State;
    }

    public int getUserInfoId() {
        return UserInfoId;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public void setEnterpriseId(int EnterpriseId) {
        this.EnterpriseId = EnterpriseId;
    }

    public void setHeadPortrait(String HeadPortrait) {
        this.HeadPortrait = HeadPortrait;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setUserInfoId(int UserInfoId) {
        this.UserInfoId = UserInfoId;
    }
}
