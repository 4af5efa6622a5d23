/*
 * Collects six client description strings that callers fill through setters. There are no getters,
 * so the values can leave the object only through Java serialization or reflection. Any field left
 * unset stays null.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ClientInfoBean implements Serializable {

    private String coopId;
    private String osType;
    private String osVersion;
    private String productId;
    private String softLanguage;
    private String versionId;

    public void setCoopId(String coopId) {
        this.coopId = coopId;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSoftLanguage(String softLanguage) {
        this.softLanguage = softLanguage;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }
}
