/*
 * Records the Alipay and WeChat authorization flags and the nickname for each. It implements
 * neither Serializable nor Parcelable, so it cannot be put into an Intent extra as it is. Both
 * flags default to false, and the nickname getters return "" for null.
 */
package com.nordetia.youguangtong.model;

public class BindAliapyOrWechatInfo {

    public boolean AliAuthor;
    public boolean WechatAuthor;
    public String AliNick;
    public String WechatNick;

    public String getAliNick() {
        return AliNick == null ? "" : AliNick;
    }

    public String getWechatNick() {
        return WechatNick == null ? "" : WechatNick;
    }

    public boolean isAliAuthor() {
        return AliAuthor;
    }

    public boolean isWechatAuthor() {
        return WechatAuthor;
    }

    public void setAliAuthor(boolean aliAuthor) {
        AliAuthor = aliAuthor;
    }

    public void setAliNick(String aliNick) {
        AliNick = aliNick;
    }

    public void setWechatAuthor(boolean wechatAuthor) {
        WechatAuthor = wechatAuthor;
    }

    public void setWechatNick(String wechatNick) {
        WechatNick = wechatNick;
    }
}
