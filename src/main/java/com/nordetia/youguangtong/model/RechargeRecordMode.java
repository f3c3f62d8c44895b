/*
 * Recharge history reply: an overall amount plus a list of records, each with time, money, payment
 * type and title, all exposed through getters that never return null text or lists.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 充值记录 实体类
 */
public class RechargeRecordMode implements Serializable {
    public double num;  //总金额
    public List<ModelBean> model;

    /**
     * A missing list gives a new empty list, so an adapter can take its size directly.
     */
    public List<ModelBean> getModel() {
        return model == null ? new ArrayList<ModelBean>() : model;
    }

    public double getNum() {
        return num;
    }

    public static class ModelBean implements Serializable {
        public String CreateTime;
        public double Money;
        /**
         * The payment type arrives as an integer code and is passed through unchanged.
         */
        public int PayType;
        public String Title;

        public String getCreateTime() {
            return CreateTime == null ? "" : CreateTime;
        }

        public double getMoney() {
            return Money;
        }

        public int getPayType() {
            return PayType;
        }

        public String getTitle() {
            return Title == null ? "" : Title;
        }
    }
}
