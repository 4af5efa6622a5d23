/*
 * Holds an integer version code and a URL string. Both lack setters, so they stay 0 and null
 * unless filled reflectively.
 */
package com.solrirex.varysandroid.model;

import java.io.Serializable;

/**
 * App 版本信息：既是 getAppInfos 的请求体，也是返回内容
 */
public class VersionParam implements Serializable {
    private int versionCode;
    private String appUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
