/*
 * Bundles advert ids as one string, a type, directId, insertType and a list of ContentsBean
 * entries. All members are set through setters that store values unchecked, and there are no
 * getters.
 */
package com.nordetia.youguangtong.model.json;

import java.util.List;

public class InfoAdvertEditSaveJson {

    public String adverIds;
    public int type;
    public int directId;
    public List<ContentsBean> contents;
    public int insertType;

    public void setAdverIds(String adverIds) {
        this.adverIds = adverIds;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public void setDirectId(int directId) {
        this.directId = directId;
    }

    public void setInsertType(int insertType) {
        this.insertType = insertType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One content entry, with its text, a type, an advert type, link, direct and extra URLs and a
     * phone.
     */
    public static class ContentsBean {
        /**
         * Starts at 1 rather than 0, so entries that never call setAdverType still carry 1.
         */
        public int adverType = 1;
        public int type;
        public String content;
        public String linkUrl;
        public String directUrl;
        public String phone;
        public String extraUrl;

        public void setAdverType(int adverType) {
            this.adverType = adverType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDirectUrl(String directUrl) {
            this.directUrl = directUrl;
        }

        public void setExtraUrl(String extraUrl) {
            this.extraUrl = extraUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
