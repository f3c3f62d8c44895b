/*
 * Holds a content id, a share-type string and a numeric type. The setters store values without
 * checks, and there are no getters.
 */
package com.nordetia.youguangtong.model.json;

public class AddShareRecordJson {

    public int contentId;
    public String shareType;
    public int type;

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
