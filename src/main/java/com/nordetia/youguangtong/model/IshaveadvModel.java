/*
 * Holds a user level int and a flag for whether an advertisement exists; with no explicit
 * serialVersionUID, Java derives one from the class structure.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class IshaveadvModel implements Serializable {

    public int UserLevel;
    public boolean IsHaveAdv;

    public int getUserLevel() {
        return UserLevel;
    }

    public boolean isHaveAdv() {
        return IsHaveAdv;
    }

    public void setHaveAdv(boolean haveAdv) {
        IsHaveAdv = haveAdv;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }
}
