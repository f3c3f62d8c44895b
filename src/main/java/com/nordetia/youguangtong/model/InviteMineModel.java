/*
 * Holds a numeric total alongside a list of entries, each with a name, a payment time string and a
 * payment amount as a double. The list getter returns a fresh empty list when the field is null.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InviteMineModel  implements Serializable {

    public static final long serialVersionUID = 6721880560863714754L;

    /**
     * num is a double, so sums of money amounts carry binary floating-point rounding.
     */
    public double num;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public double getNum() {
        return num;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setNum(double num) {
        this.num = num;
    }

    /**
     * DataBean has no explicit serialVersionUID, so Java derives one from its structure and
     * changing its fields breaks earlier serialized forms.
     */
    public static class DataBean implements Serializable {

        public String Name;
        public String PayTime;
        public double PayMoney;

        public String getName() {
            return Name == null ? "" : Name;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public String getPayTime() {
            return PayTime == null ? "" : PayTime;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setPayMoney(double payMoney) {
            PayMoney = payMoney;
        }

        public void setPayTime(String payTime) {
            PayTime = payTime;
        }
    }
}
