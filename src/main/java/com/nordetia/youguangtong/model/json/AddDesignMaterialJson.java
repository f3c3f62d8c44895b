/*
 * Gathers the inputs of one design-material request in public fields with setters only: design
 * type, text content, remark, dubbing sex, reference, image intro and image list, plus payment
 * type, amount and trade number. Setters store values as given, with no checks or defaults, so
 * unset strings stay null and unset numbers stay zero.
 */
package com.nordetia.youguangtong.model.json;

import java.util.List;

public class AddDesignMaterialJson {

    public int designTypeId;
    public String content;
    public String remark;
    public int dubbingSex;
    public String referenceDesign;
    public String imageIntro;
    public List<String> images;
    public int payType;
    public double payMoney;
    public String tradeNo;

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesignTypeId(int designTypeId) {
        this.designTypeId = designTypeId;
    }

    public void setDubbingSex(int dubbingSex) {
        this.dubbingSex = dubbingSex;
    }

    public void setImageIntro(String imageIntro) {
        this.imageIntro = imageIntro;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setReferenceDesign(String referenceDesign) {
        this.referenceDesign = referenceDesign;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

}
