/*
 * Holds temporary object-storage credentials, their validity window, the bucket and region, and
 * the object keys an upload writes under. It has no setters or constructor arguments, so its
 * fields can only be filled reflectively, as a JSON parser does.
 */
package com.ralrevel.yspzwz.bean;

import java.util.List;

/**
 * Temporary upload credentials and the object keys to upload under.
 */
public class CosStsBean {
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    private long startTime;
    private long expiredTime;
    private String bucket;
    private String region;
    /**
     * The getter returns this list itself, not a copy, so changes made by a caller show up in this
     * bean.
     */
    private List<String> objs;

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    public List<String> getObjs() {
        return objs;
    }
}
