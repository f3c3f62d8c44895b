/*
 * Describes one commissioned design option, with its ID, name, memo, price rule text and numeric
 * price, as a Serializable; string getters return "" for null.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class CommissionedDesignModel implements Serializable {


    /**
     * Id : 2
     * Name : 个性横向图
     * Memo :
     * PayRule : 200
     * Price : 2
     */

    public int Id;                 //Id
    public String Name;            //名称
    public String Memo;            //备注   TODO 图片大小要求
    /**
     * PayRule is free text held apart from Price, and nothing here keeps the two consistent.
     */
    public String PayRule;         //价格规则   TODO 40起、50起、68起、88起
    /**
     * Price is a double, so sums of prices can carry binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double Price;

    public int getId() {
        return Id;
    }

    public String getMemo() {
        return Memo == null ? "" : Memo;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public String getPayRule() {
        return PayRule == null ? "" : PayRule;
    }

    public double getPrice() {
        return Price;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPayRule(String payRule) {
        PayRule = payRule;
    }

    public void setPrice(double price) {
        Price = price;
    }
}
