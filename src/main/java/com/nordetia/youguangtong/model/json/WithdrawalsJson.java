/*
 * Holds an amount, a numeric mode and an account string for one request. The setters store values
 * unchecked, and there are no getters.
 */
package com.nordetia.youguangtong.model.json;

/**
 * 提现传参
 */
public class WithdrawalsJson {

    public double Amount;
    public int Mode;
    public String WithdrawalsAccount;

    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public void setWithdrawalsAccount(String withdrawalsAccount) {
        WithdrawalsAccount = withdrawalsAccount;
    }
}
