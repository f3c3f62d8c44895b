/*
 * Two exposure counters for the current user, read as plain ints that stay zero if the reply
 * leaves them out.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * 个人曝光统计 实体类
 */
public class MinePersonalCountModel implements Serializable {
    public int TotalExposure;
    public int AdverEachOtherViewCount;

    public int getTotalExposure() {
        return TotalExposure;
    }

    public int getAdverEachOtherViewCount() {
        return AdverEachOtherViewCount;
    }
}
