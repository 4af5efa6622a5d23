/*
 * Builds the client, device, user and service descriptor beans from app metadata, device queries
 * and values saved in SharedPreferences through SPUtils. Each static getter creates a fresh bean
 * on every call, so the values reflect the current preferences and device state at that moment.
 * The user and service getters only read keys that other code has saved earlier; before those keys
 * are written they return empty strings or the library defaults.
 */
package com.solrirex.varysandroid.bean;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.app.GWApplication;
import com.solrirex.varysandroid.utils.MobileInfoUtil;
import com.solrirex.varysandroid.utils.ScreenUtils;

import java.io.Serializable;

public class ClientInfo implements Serializable {

    //protocol : 1.0
    public static String protocol = "1.0";
    //protocolType : request
    public static String protocolType = "request";

    /**
     * Mixes live values (app version, OS version, language) with fixed product and cooperation
     * IDs.
     */
    public static ClientInfoBean getClientInfo() {
        ClientInfoBean clientInfo = new ClientInfoBean();
        clientInfo.setVersionId(AppUtils.getAppVersionName());//当前在使用的app的版本
        clientInfo.setOsType("android");
        clientInfo.setOsVersion(MobileInfoUtil.getSystemVersion());
        clientInfo.setProductId("1001");
        // Appending an empty string turns the helper's result into a String, whatever type it
        // returns.
        clientInfo.setSoftLanguage(MobileInfoUtil.getSystemLanguage() + "");
        clientInfo.setCoopId("888888");
        return clientInfo;
    }

    public static MobileInfoBean getMobileInfo() {
        MobileInfoBean mobileInfo = new MobileInfoBean();
        String brand = Build.BRAND;
        // String concatenation stores the text form of the network type rather than the value
        // itself.
        mobileInfo.setApn(NetworkUtils.getNetworkType() + "");
        // Cell ID, country, CPU, CPU hardware and SMS center are fixed strings and are not read
        // from the device.
        mobileInfo.setCellId("0");
        mobileInfo.setCountry("86");
        mobileInfo.setCpu("armeabi-v7a");
        mobileInfo.setCpuHardware("Qualcomm MSM 8226 (Flattened Device Tree)");
        // A new ScreenUtils is built for each dimension, which is chosen by the height or width
        // key string.
        mobileInfo.setHeight(new ScreenUtils(GWApplication.getAppContext()).getScreenSize("height"));
        mobileInfo.setWidth(new ScreenUtils(GWApplication.getAppContext()).getScreenSize("width"));
        mobileInfo.setImei(MobileInfoUtil.getIMEI(GWApplication.getAppContext()));
        mobileInfo.setImsi(MobileInfoUtil.getIMSI(GWApplication.getAppContext()));
        mobileInfo.setLanguage(MobileInfoUtil.getSystemLanguage() + "");
        mobileInfo.setMcncCode(PhoneUtils.getSimOperatorByMnc());
        mobileInfo.setModel(MobileInfoUtil.getSystemModel());
        mobileInfo.setBrand(brand);
        mobileInfo.setSmsCenter("0");
        mobileInfo.setIp(MobileInfoUtil.getIpAddressString());
        return mobileInfo;
    }

    /**
     * Reads the saved user fields; string reads default to empty, while int reads without a
     * default fall back to SPUtils' own default.
     */
    public static PropertiesBean getProperties() {
        String password = SPUtils.getInstance().getString("password", "");
        String sourceId = SPUtils.getInstance().getString("sourceId", "");
        String status = SPUtils.getInstance().getString("status", "");
        String user = SPUtils.getInstance().getString("user", "");
        int userType = SPUtils.getInstance().getInt("userType");
        int uuid = SPUtils.getInstance().getInt("uuid");
        int spOrgId = SPUtils.getInstance().getInt("orgid");
        String spPosition = SPUtils.getInstance().getString("position");
        // The id_card key feeds reviewStatus, so the stored key and the bean field have different
        // names.
        int spReviewStatus = SPUtils.getInstance().getInt("id_card");
        int spReviewPer = SPUtils.getInstance().getInt("reviewPer");
        String spIsSub = SPUtils.getInstance().getString("isSub");

        PropertiesBean properties = new PropertiesBean();
        properties.setPassword(password);
        properties.setSourceId(sourceId);
        properties.setStatus(status);
        properties.setUsername(user);
        properties.setUserType(userType);
        properties.setUuid(uuid);//用户ID
        properties.setOrgid(spOrgId);
        properties.setPosition(spPosition);
        properties.setReviewStatus(spReviewStatus);//实名
        properties.setReviewPer(spReviewPer);//MCN审核标识（0：未进入MCN审核节点，1：进入MCN审核节点）
        properties.setIsSub(spIsSub);

        return properties;
    }

    /**
     * Each value is an empty string when it has never been saved.
     */
    public static ServiceInfoBean getServiceInfo() {
        String activityTime = SPUtils.getInstance().getString("activityTime", "");
        String lastTime = SPUtils.getInstance().getString("lastTime", "");
        String did = SPUtils.getInstance().getString("did", "");
        ServiceInfoBean serviceInfo = new ServiceInfoBean();
        serviceInfo.setActiveTime(activityTime);
        serviceInfo.setLatestTime(lastTime);
        serviceInfo.setDid(did);
        return serviceInfo;
    }
}
