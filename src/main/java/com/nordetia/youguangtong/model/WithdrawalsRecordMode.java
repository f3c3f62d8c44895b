/*
 * Wraps a list of withdrawal records and a double named num as one Serializable result. getModel
 * returns a new empty list when the list is null, without storing it. Callers can therefore
 * iterate over the result without a null check, but additions to that empty list are lost.
 * ModelBean getters return "" for null Strings and raw values for numbers, and all setters store
 * their argument unchanged.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WithdrawalsRecordMode implements Serializable {
    /**
     * A fixed serialVersionUID keeps bytes written by earlier compatible versions of the class
     * readable. Without it, any member change would alter the computed value.
     */
    public static final long serialVersionUID = 8940625283965313925L;

    public List<ModelBean> model;
    public double num;

    public List<ModelBean> getModel() {
        // The fallback list is built fresh on each call and never assigned back to model. Use
        // setModel to attach a list that persists.
        return model == null ? new ArrayList<>() : model;
    }

    public double getNum() {
        return num;
    }

    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    public void setNum(double num) {
        this.num = num;
    }

    /**
     * Must be Serializable because serializing the outer object also serializes every element of
     * model. An element that is not Serializable would make writeObject throw
     * NotSerializableException.
     */
    public static class ModelBean implements Serializable {

        public int Id;
        /**
         * Stored as a double, so amounts carry binary floating-point rounding. Arithmetic across
         * records accumulates that rounding.
         */
        public double Amount;
        public int Mode;
        public String WithdrawalsAccount;
        public String OrderNo;
        public int State;
        public String ReasonsRefusal;
        public String CreateTime;
        public int UserId;

        public double getAmount() {
            return Amount;
        }

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public int getId() {
            return Id;
        }

        public int getMode() {
            return Mode;
        }

        public String getOrderNo() {
            return OrderNo == null ? "" : OrderNo;
        }

        public String getReasonsRefusal() {
            return ReasonsRefusal == null ? "" : ReasonsRefusal;
        }

        public int getState() {
            return State;
        }

        public int getUserId() {
            return UserId;
        }

        public String getWithdrawalsAccount() {
            return WithdrawalsAccount == null ? "" : WithdrawalsAccount;
        }

        public void setAmount(double amount) {
            Amount = amount;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setMode(int mode) {
            Mode = mode;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public void setReasonsRefusal(String reasonsRefusal) {
            ReasonsRefusal = reasonsRefusal;
        }

        public void setState(int state) {
            State = state;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public void setWithdrawalsAccount(String withdrawalsAccount) {
            WithdrawalsAccount = withdrawalsAccount;
        }
    }
}
