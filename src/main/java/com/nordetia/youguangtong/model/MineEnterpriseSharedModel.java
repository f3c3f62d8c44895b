/*
 * One row of the employee ranking: a user id, name, portrait address and a count, where a null
 * name or portrait comes back as an empty string.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 企业员工排行 实体类
 */
public class MineEnterpriseSharedModel implements Serializable {
    public int UserId;
    public String Name;
    public String HeadPortrait;
    public int Count;

    public String getName() {
        return Name == null ? "" : Name;
    }

    public String getHeadPortrait() {
        return HeadPortrait == null ? "" : HeadPortrait;
    }

    public int getCount() {
        return Count;
    }
}
