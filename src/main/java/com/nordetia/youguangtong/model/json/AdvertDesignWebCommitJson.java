/*
 * Describes one submission with payment data (amount, type, trade number), a remark, contact text,
 * an h5Type number and a list of TempModel entries. Each string or list getter substitutes an
 * empty value for null. The setters store their argument unchanged, so direct reads of the public
 * fields can still see null.
 */
package com.nordetia.youguangtong.model.json;

import java.util.ArrayList;
import java.util.List;

public class AdvertDesignWebCommitJson {

    public double payMoney;
    public String remark;
    public int payType;
    public String tradeNo;
    public String contactUs;
    public int h5Type;
    public List<TempModel> tempList;

    public String getContactUs() {
        return contactUs == null ? "" : contactUs;
    }

    public int getH5Type() {
        return h5Type;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public int getPayType() {
        return payType;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public List<TempModel> getTempList() {
        // A missing list is replaced by a new empty ArrayList on each call and is not stored.
        // Items added to the returned list are kept only when tempList was already set.
        return tempList == null ? new ArrayList<TempModel>() : tempList;
    }

    public String getTradeNo() {
        return tradeNo == null ? "" : tradeNo;
    }

    public void setContactUs(String contactUs) {
        this.contactUs = contactUs;
    }

    public void setH5Type(int h5Type) {
        this.h5Type = h5Type;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTempList(List<TempModel> tempList) {
        this.tempList = tempList;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * One entry of tempList, with an id, a guid, a name, an introduction, and images held both as
     * a single string and as a list. Nothing here derives one image field from the other, so each
     * must be set on its own.
     */
    public static class TempModel {

        public String guid;
        public int id;
        public String h5Name;
        public String images;
        public String introduction;
        public List<String> imageList;

        public String getGuid() {
            return guid == null ? "" : guid;
        }

        public String getH5Name() {
            return h5Name == null ? "" : h5Name;
        }

        public int getId() {
            return id;
        }

        public List<String> getImageList() {
            // Uses the same empty-list fallback as getTempList, and the new list is not saved into
            // imageList.
            return imageList == null ? new ArrayList<String>() : imageList;
        }

        public String getImages() {
            return images == null ? "" : images;
        }

        public String getIntroduction() {
            return introduction == null ? "" : introduction;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public void setH5Name(String h5Name) {
            this.h5Name = h5Name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
