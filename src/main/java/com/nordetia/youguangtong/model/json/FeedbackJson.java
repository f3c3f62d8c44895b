package com.nordetia.youguangtong.model.json;

/**
 * 意见反馈 request body; imgUrl holds the uploaded picture URLs joined by commas.
 */
public class FeedbackJson {
    public String type;
    public String content;
    public String imgUrl;

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
