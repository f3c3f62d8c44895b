/*
 * Holds one report: content, type text, related id, phone, origin URL and reason. String getters
 * return empty text for null, but setters store null as given, so the public fields can still be
 * null.
 */
package com.nordetia.youguangtong.model.json;

public class ReportAddJson {

    /**
     * content : *
     * type : *
     * relateId : 1
     * phone : 1
     * originUrl : *
     * reason : *
     */

    public String content;
    public String type;
    /**
     * relateId is an int, so if it is never set it reads as zero, and getRelateId returns that
     * without any check.
     */
    public int relateId;
    public String phone;
    public String originUrl;
    public String reason;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getOriginUrl() {
        return originUrl == null ? "" : originUrl;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getReason() {
        return reason == null ? "" : reason;
    }

    public int getRelateId() {
        return relateId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRelateId(int relateId) {
        this.relateId = relateId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
