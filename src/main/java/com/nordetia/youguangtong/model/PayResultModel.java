/*
 * Holds a payment order reply: WeChat Pay parameters as a nested bean and the Alipay order as a
 * string. The outer getters never return null, giving an empty bean or an empty string instead;
 * the nested getters return their fields as parsed, so those may still be null.
 */
package com.nordetia.youguangtong.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 支付下单结果 实体类: WeChat Pay parameters or the Alipay order string.
 */
public class PayResultModel implements Serializable {
    public WxResultBean wx_result;
    public String ali_result;

    public WxResultBean getWx_result() {
        // The fallback bean has every field null and is not stored back into wx_result, so each
        // call on a null field builds a new one.
        return wx_result == null ? new WxResultBean() : wx_result;
    }

    public String getAli_result() {
        return ali_result == null ? "" : ali_result;
    }

    public static class WxResultBean implements Serializable {
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * package is a Java keyword, so the JSON key package is mapped onto the field packageX.
         */
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        public String timestamp;
        public String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
