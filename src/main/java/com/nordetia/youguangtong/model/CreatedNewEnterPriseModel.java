/*
 * Holds one record's creation time, founder and record ids, image URL, personnel count, title, hit
 * and score totals and a delete flag, with plain getters and setters over public fields. String
 * getters turn null into an empty string, while the numeric and boolean fields default to zero and
 * false when never set.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class CreatedNewEnterPriseModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible when compatible field changes
     * are made; altering it makes earlier serialized instances fail to deserialize.
     */
    public static final long serialVersionUID = -8537075361466042980L;
    public String CreateTime;
    public int FounderId;
    public int Id;
    public String ImgUrl;
    public int PersonnelNumber;
    public String Title;
    public int TotalHits;
    public int TotalScore;
    public boolean IsDelete;

    public String getCreateTime() {
        // Fields are public, so direct reads can still see null; only the getter substitutes the
        // empty string.
        return CreateTime == null ? "" : CreateTime;
    }

    public int getFounderId() {
        return FounderId;
    }

    public int getId() {
        return Id;
    }

    public String getImgUrl() {
        return ImgUrl == null ? "" : ImgUrl;
    }

    public int getPersonnelNumber() {
        return PersonnelNumber;
    }

    public String getTitle() {
        return Title == null ? "" : Title;
    }

    public int getTotalHits() {
        return TotalHits;
    }

    public int getTotalScore() {
        return TotalScore;
    }

    public boolean isDelete() {
        return IsDelete;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public void setFounderId(int founderId) {
        FounderId = founderId;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setPersonnelNumber(int personnelNumber) {
        PersonnelNumber = personnelNumber;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTotalHits(int totalHits) {
        TotalHits = totalHits;
    }

    public void setTotalScore(int totalScore) {
        TotalScore = totalScore;
    }
}
