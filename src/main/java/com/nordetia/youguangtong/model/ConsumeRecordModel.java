/*
 * Holds a consumption record made of a total amount and a list of entries, each with a time,
 * amount, pay type and title. Both levels are Serializable, and ModelBean must be too, because
 * writing a list of non-serializable elements fails.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 消费记录 实体类
 */
public class ConsumeRecordModel implements Serializable {
    /**
     * num is stored as given, not worked out from the entries, so it can differ from their sum.
     */
    public double num;  //总金额
    public List<ModelBean> model;

    public List<ModelBean> getModel() {
        // When model is null, this returns a new empty list but does not store it, so items added
        // to that list are lost; use setModel to keep a list.
        return model == null ? new ArrayList<ModelBean>() : model;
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
     * ModelBean is a static nested class, so it can be created without a ConsumeRecordModel
     * instance.
     */
    public static class ModelBean implements Serializable {
        public String CreateTime;
        public double Money;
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

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setMoney(double money) {
            Money = money;
        }

        public void setPayType(int payType) {
            PayType = payType;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
