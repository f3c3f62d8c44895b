/*
 * Holds a user level, remaining days and two price amounts, one-year and perpetual, as doubles,
 * with plain getters and setters.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class MemberInfoModel implements Serializable {

    public int UserLevel;
    public int RestDay;
    /**
     * Amounts are doubles, so values such as 0.1 are stored approximately; format them before
     * display or comparison.
     */
    public double OneYearMoney;
    public double PerpetualMoney;

    public double getOneYearMoney() {
        return OneYearMoney;
    }

    public double getPerpetualMoney() {
        return PerpetualMoney;
    }

    public int getRestDay() {
        return RestDay;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setOneYearMoney(double oneYearMoney) {
        OneYearMoney = oneYearMoney;
    }

    public void setPerpetualMoney(double perpetualMoney) {
        PerpetualMoney = perpetualMoney;
    }

    public void setRestDay(int restDay) {
        RestDay = restDay;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }
}
