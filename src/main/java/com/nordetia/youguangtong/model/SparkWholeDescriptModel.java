/*
 * Holds two doubles, EachPrice and UserBalance. The class does not implement Serializable, so it
 * cannot be passed or stored through Java serialization.
 */
package com.nordetia.youguangtong.model;

public class SparkWholeDescriptModel {

    public double EachPrice;
    public double UserBalance;

    public double getEachPrice() {
        return EachPrice;
    }

    public double getUserBalance() {
        return UserBalance;
    }

    public void setEachPrice(double EachPrice) {
        this.EachPrice = EachPrice;
    }

    public void setUserBalance(double UserBalance) {
        this.UserBalance = UserBalance;
    }
}
