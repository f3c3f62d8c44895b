/*
 * Holds an advert's design-brief text, its id and its comment type as a Serializable object. The
 * String getters return "" instead of null, so callers can show values without null checks. The
 * setters store whatever they are given, null included, and the public fields can be read
 * directly, which skips that null-to-empty mapping.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class AddAdvertEditTyeModel implements Serializable{
    /**
     * A fixed serialVersionUID lets serialized forms keep matching the class across edits;
     * changing it makes earlier serialized objects fail to load.
     */
    public static final long serialVersionUID = -8858179345426146627L;
    public int Id;//	广告ID
    public String FinishTime;//	工期
    public String Comments;//	说明
    public String FinishCase;//	完工实例
    public int CommentType;//	设计稿类型
    public String Remark;//	备注
    public String H5TypeName;//	H5类型

    public int getCommentType() {
        return CommentType;
    }

    public String getComments() {
        // Only the getter maps null to ""; the field itself may still hold null.
        return Comments==null?"":Comments;
    }

    public String getFinishCase() {
        return FinishCase==null?"":FinishCase;
    }

    public String getFinishTime() {
        return FinishTime==null?"":FinishTime;
    }

    public String getH5TypeName() {
        return H5TypeName==null?"":H5TypeName;
    }

    public int getId() {
        return Id;
    }

    public String getRemark() {
        return Remark==null?"":Remark;
    }

    public void setCommentType(int CommentType) {
        this.CommentType = CommentType;
    }

    public void setComments(String Comments) {
        this.Comments = Comments;
    }

    public void setFinishCase(String FinishCase) {
        this.FinishCase = FinishCase;
    }

    public void setFinishTime(String FinishTime) {
        this.FinishTime = FinishTime;
    }

    public void setH5TypeName(String H5TypeName) {
        this.H5TypeName = H5TypeName;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
