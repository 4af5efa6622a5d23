/*
 * Flat Serializable holder of five strings: an access key id, a message, a policy, a signature and
 * a url. accessKeyId and policy have no setters, so they keep their default null unless the object
 * is filled reflectively.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class SignatureBean implements Serializable {

    private String accessKeyId;
    private String message;
    private String policy;
    private String signature;
    private String url;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
