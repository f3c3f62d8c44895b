/*
 * Holds one peer account entry, with its ID, name and avatar address, as a Serializable with a
 * fixed serialVersionUID; the name and avatar getters return "" when null.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 同行账号实体
 */

public class ColleaguesListModel implements Serializable{

    /**
     * Changing this value stops previously serialized instances from being read back.
     */
    public static final long serialVersionUID = 3501338020615460734L;

    /**
     * Id : 1
     * Name : 同行一
     */

    public int Id;                 //ID
    public String Name;            //名称
    public String HeadPortrait;    //头像地址

    public String getHeadPortrait() {
        return HeadPortrait == null ? "" : HeadPortrait;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
