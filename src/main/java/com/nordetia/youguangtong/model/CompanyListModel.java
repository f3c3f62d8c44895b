/*
 * Holds one company entry, with its ID, title, image, founder, creation time, staff count, total
 * hits and score, and a deletion flag, as a Serializable. String getters give "" for null.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 公司实体类
 */
public class CompanyListModel implements Serializable {
    public String CreateTime;
    public int FounderId;
    public String FounderName;
    public int Id;
    public String ImgUrl;
    /**
     * IsDelete is a boolean here, unlike the int delete flags in the other models, so its
     * accessors are isDelete and setDelete rather than getIsDelete and setIsDelete.
     */
    public boolean IsDelete;
    public int PersonnelNumber;
    /**
     * TotalHits and TotalScore are stored as given; this class neither adds to them nor checks
     * them.
     */
    public int TotalHits;
    public int TotalScore;
    public String Title;

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public int getFounderId() {
        return FounderId;
    }

    public String getFounderName() {
        return FounderName == null ? "" : FounderName;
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

    public void setFounderName(String founderName) {
        FounderName = founderName;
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
