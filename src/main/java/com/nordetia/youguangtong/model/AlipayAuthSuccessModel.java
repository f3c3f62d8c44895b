/*
 * Holds an Alipay account ID and nickname as a Serializable, and both getters return "" when the
 * value is null.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class AlipayAuthSuccessModel implements Serializable {

    public String AliId;
    public String AliNick;

    public String getAliId() {
        return AliId == null ? "" : AliId;
    }

    public String getAliNick() {
        return AliNick == null ? "" : AliNick;
    }

    public void setAliId(String aliId) {
        AliId = aliId;
    }

    public void setAliNick(String aliNick) {
        AliNick = aliNick;
    }
}
