/*
 * Refund history reply: an overall amount and a list of records holding creation time and refunded
 * sum; null text and a null list come back empty.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 退款记录 实体类
 */
public class RefundRecordModel implements Serializable {
    public double num;  //总金额
    public List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model == null ? new ArrayList<ModelBean>() : model;
    }

    public double getNum() {
        return num;
    }

    public static class ModelBean implements Serializable {
        /**
         * The key here is CreatedTime, not CreateTime as in the recharge records, so each field
         * name must match its own reply.
         */
        public String CreatedTime;
        public double ReturnsMoney;

        public String getCreatedTime() {
            return CreatedTime == null ? "" : CreatedTime;
        }

        public double getReturnsMoney() {
            return ReturnsMoney;
        }
    }
}
