/*
 * Collects device and network details as strings, each filled through its own setter. Only height,
 * language and width can be read back through getters. The other fields are reached only by code
 * that touches the fields directly, such as Java serialization, which the class permits by
 * implementing Serializable.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class MobileInfoBean implements Serializable {

    private String apn;
    private String brand;
    private String cellId;
    private String country;
    private String cpu;
    private String cpuHardware;
    /**
     * Screen dimensions are kept as strings, so a caller must parse them before doing arithmetic.
     * An unset value is null rather than 0.
     */
    private String height;
    private String imei;
    private String imsi;
    private String ip;
    private String language;
    private String mcncCode;
    private String model;
    private String smsCenter;
    private String width;

    public void setApn(String apn) {
        this.apn = apn;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public void setCpuHardware(String cpuHardware) {
        this.cpuHardware = cpuHardware;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMcncCode(String mcncCode) {
        this.mcncCode = mcncCode;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSmsCenter(String smsCenter) {
        this.smsCenter = smsCenter;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
