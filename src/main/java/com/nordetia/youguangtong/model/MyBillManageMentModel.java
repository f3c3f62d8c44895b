/*
 * Bill summary read from the server: three money amounts as doubles and a day count as an int,
 * each zero when the reply omits it.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 我的账单 实体类: balance, membership days, total payment and total recharge.
 */
public class MyBillManageMentModel implements Serializable {
    public double Totalsum;
    public int Day;
    public double Payment;
    public double Recharge;

    public double getTotalsum() {
        return Totalsum;
    }

    public int getDay() {
        return Day;
    }

    public double getPayment() {
        return Payment;
    }

    public double getRecharge() {
        return Recharge;
    }
}
