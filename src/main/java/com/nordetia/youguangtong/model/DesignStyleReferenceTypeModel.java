/*
 * Pairs an integer id with an industry name as a serializable value object; getIndustryName
 * returns an empty string instead of null, so callers can show it without a null check.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class DesignStyleReferenceTypeModel implements Serializable {
    public static final long serialVersionUID = -6136967821995273710L;
    public int Id;
    public String IndustryName;

    public int getId() {
        return Id;
    }

    public String getIndustryName() {
        return IndustryName == null ? "" : IndustryName;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIndustryName(String industryName) {
        IndustryName = industryName;
    }
}
