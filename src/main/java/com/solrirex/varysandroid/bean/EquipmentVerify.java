package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class EquipmentVerify implements Serializable {

    private String feedbackCode;
    private PropertiesBean properties;
    private ServiceInfoBean serviceInfo;

    public String getFeedbackCode() {
        return feedbackCode;
    }

    public void setFeedbackCode(String feedbackCode) {
        this.feedbackCode = feedbackCode;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public void setProperties(PropertiesBean properties) {
        this.properties = properties;
    }

    public ServiceInfoBean getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(ServiceInfoBean serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public static class PropertiesBean implements Serializable {
    }
}
