/*
 * Holds an origin URL, a title and an id. The string getters return an empty string instead of
 * null, while the setters store whatever they receive, so the fields themselves may still be null.
 */
package com.nordetia.youguangtong.model.json;

/**
 * 转发传参
 */
public class AddPasteInfoJson {

    /**
     * OrginUrl : *
     * Title : *
     * Id : 1
     */

    public String OrginUrl;
    public String Title;
    public int Id;

    public int getId() {
        return Id;
    }

    public String getOrginUrl() {
        return OrginUrl == null ? "" : OrginUrl;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setOrginUrl(String orginUrl) {
        OrginUrl = orginUrl;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
