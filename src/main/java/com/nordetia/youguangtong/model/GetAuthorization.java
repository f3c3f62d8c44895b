/*
 * Carries an authorization string and its expiry, both kept as text, with getters that map null to
 * an empty string.
 */
package com.nordetia.youguangtong.model;

public class GetAuthorization {
    public String authorization;
    public String expires;

    public String getAuthorization() {
        return authorization == null ? "" : authorization;
    }

    public String getExpires() {
        return expires == null ? "" : expires;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    @Override
    public String toString() {
        // Reads the raw fields, so a null value prints as null here while the getters would give
        // an empty string.
        return "GetAuthorization{" +
                "authorization='" + authorization + '\'' +
                ", expires='" + expires + '\'' +
                '}';
    }
}
