/*
 * Payment order request body built through setters; payMoney is the amount as a double, and the
 * three ints select the order type, the consumption type and the payment channel, each zero if
 * never set.
 */
package com.nordetia.youguangtong.model.json;

/**
 * 支付下单 request body: type 1 recharge / 2 membership, payType 1 WeChat / 2 Alipay.
 */
public class PayJson {
    public double payMoney;
    public int type;
    public int consumeType;
    public int payType;

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
