/*
 * Holds contact details, namely a phone number, QQ, email and WeChat, plus an ID, as a
 * Serializable; each string getter returns "" when null.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 联系我们 实体类
 */
public class ContactUsModel implements Serializable {

    public int Id;
    public String TelePhone;
    public String QQ;
    public String Email;
    public String WeChat;

    public String getEmail() {
        return Email == null ? "" : Email;
    }

    public int getId() {
        return Id;
    }

    public String getQQ() {
        return QQ == null ? "" : QQ;
    }

    public String getTelePhone() {
        return TelePhone == null ? "" : TelePhone;
    }

    public String getWeChat() {
        return WeChat == null ? "" : WeChat;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * The parameter has the same name as the field, so this.QQ is needed; a bare QQ = QQ would
     * only assign the parameter to itself.
     */
    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public void setTelePhone(String telePhone) {
        TelePhone = telePhone;
    }

    public void setWeChat(String weChat) {
        WeChat = weChat;
    }
}
