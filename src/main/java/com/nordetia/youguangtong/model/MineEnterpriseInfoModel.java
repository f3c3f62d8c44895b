/*
 * Carries the current user's enterprise summary: identity, staff count, two exposure totals and
 * two flags. Text getters return an empty string instead of null, and numbers stay zero when the
 * reply leaves them out.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 我的企业 实体类
 */
public class MineEnterpriseInfoModel implements Serializable {
    public int EnterpriseId;
    public String EnterpriseName;
    public int TotalNumberEmployees;
    public int TotalExposure;
    public int AdverEachOtherViewCount;
    public int IsCreator;
    public boolean IsHaveAuditUser;

    public int getEnterpriseId() {
        return EnterpriseId;
    }

    public String getEnterpriseName() {
        return EnterpriseName == null ? "" : EnterpriseName;
    }

    public int getTotalNumberEmployees() {
        return TotalNumberEmployees;
    }

    public int getTotalExposure() {
        return TotalExposure;
    }

    public int getAdverEachOtherViewCount() {
        return AdverEachOtherViewCount;
    }

    /**
     * IsCreator arrives as an integer flag rather than a boolean, so callers compare its value
     * instead of testing it directly.
     */
    public int getIsCreator() {
        return IsCreator;
    }

    /**
     * The only boolean getter; a missing field reads as false.
     */
    public boolean isHaveAuditUser() {
        return IsHaveAuditUser;
    }
}
