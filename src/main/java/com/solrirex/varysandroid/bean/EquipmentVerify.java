/*
 * Holds a feedbackCode string, a PropertiesBean and a ServiceInfoBean at top level. None of them
 * has a setter, so their values arrive only through deserialization.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class EquipmentVerify implements Serializable {

    private String feedbackCode;
    private PropertiesBean properties;
    private ServiceInfoBean serviceInfo;

    public String getFeedbackCode() {
        return feedbackCode;
    }

    public PropertiesBean getProperties() {
        return properties;
    }

    public ServiceInfoBean getServiceInfo() {
        return serviceInfo;
    }

    /**
     * Declares no fields, so it carries no data of its own.
     */
    public static class PropertiesBean implements Serializable {
    }
}
