/*
 * Mutable tree of beans: the outer object holds a result pair, a data section, a properties
 * section, service info and several String and boolean flags. DataBean holds one ResultDataBean
 * and a list of ResultData2Bean entries. Several members are typed Object, so a reader must cast
 * them to whatever concrete type filled them. Serializable is declared on the outer class,
 * DataBean and its two nested types, but not on ResultBean, PropertiesBean or ServiceInfoBean.
 * Every getter and setter here stores or returns the reference as is, with no copy, null check or
 * validation.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class MineWalletBean implements Serializable {

    /**
     * Starts null; nothing here requires it to be set before getResult is called, so a reader must
     * handle null.
     */
    private ResultBean result;
    /**
     * Main data section; callers reach the nested ResultDataBean through
     * getData().getResultData(), and either step can return null.
     */
    private DataBean data;
    private PropertiesBean properties;
    private ServiceInfoBean serviceInfo;
    private String command;
    private String protocol;
    private String feedbackTips;
    private String protocolType;
    private String feedbackCode;
    /**
     * Primitive boolean, so an unset value reads as false. It is exposed through isTest rather
     * than getTest, following the JavaBean convention for boolean getters.
     */
    private boolean test;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getFeedbackTips() {
        return feedbackTips;
    }

    public void setFeedbackTips(String feedbackTips) {
        this.feedbackTips = feedbackTips;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public String getFeedbackCode() {
        return feedbackCode;
    }

    public void setFeedbackCode(String feedbackCode) {
        this.feedbackCode = feedbackCode;
    }

    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    /**
     * Two String fields, code and tips. Any numeric code is held as text and must be parsed by the
     * reader before arithmetic or numeric comparison.
     */
    public static class ResultBean {

        private String code;
        private String tips;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * Middle layer of the tree. resultData3 to resultData6, userSimpleForm and roleAndPermission
     * are plain Object, so their concrete type depends on whoever filled them and must be checked
     * with instanceof before casting.
     */
    public static class DataBean implements Serializable {

        private Object resultData3;
        private ResultDataBean resultData;
        private Object resultData4;
        private Object resultData5;
        private Object resultData6;
        private Object userSimpleForm;
        private Object roleAndPermission;
        private String message;
        private String status;
        /**
         * The getter returns this list itself, not a copy, so a caller that adds or removes
         * entries in the returned list changes this bean.
         */
        private List<ResultData2Bean> resultData2;

        public Object getResultData3() {
            return resultData3;
        }

        public void setResultData3(Object resultData3) {
            this.resultData3 = resultData3;
        }

        public ResultDataBean getResultData() {
            return resultData;
        }

        public void setResultData(ResultDataBean resultData) {
            this.resultData = resultData;
        }

        public Object getResultData4() {
            return resultData4;
        }

        public void setResultData4(Object resultData4) {
            this.resultData4 = resultData4;
        }

        public Object getResultData5() {
            return resultData5;
        }

        public void setResultData5(Object resultData5) {
            this.resultData5 = resultData5;
        }

        public Object getResultData6() {
            return resultData6;
        }

        public void setResultData6(Object resultData6) {
            this.resultData6 = resultData6;
        }

        public Object getUserSimpleForm() {
            return userSimpleForm;
        }

        public void setUserSimpleForm(Object userSimpleForm) {
            this.userSimpleForm = userSimpleForm;
        }

        public Object getRoleAndPermission() {
            return roleAndPermission;
        }

        public void setRoleAndPermission(Object roleAndPermission) {
            this.roleAndPermission = roleAndPermission;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<ResultData2Bean> getResultData2() {
            return resultData2;
        }

        public void setResultData2(List<ResultData2Bean> resultData2) {
            this.resultData2 = resultData2;
        }

        /**
         * Named entry with an int id; an unset id reads as 0, which cannot be told apart from a
         * real id of 0.
         */
        public static class ResultData2Bean implements Serializable {

            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Numeric values are split by type: incomeLock and incomeTotal are double, while
         * withdrawGone, withdrawEnable and balanceDate are Strings, so comparing or adding the
         * String amounts to the doubles needs parsing first.
         */
        public static class ResultDataBean implements Serializable {

            private String balanceDate;
            private int uuid;
            private String withdrawGone;
            /**
             * double is binary floating point, so a decimal such as 0.1 is stored approximately;
             * sums of these values should be rounded before display.
             */
            private double incomeLock;
            private int bankSetId;
            private int postAddressId;
            private double incomeTotal;
            private int orgId;
            /**
             * int flag that defaults to 0 when unset; the meaning of each value is not defined in
             * this class.
             */
            private int isLock;
            private String withdrawEnable;

            public String getBalanceDate() {
                return balanceDate;
            }

            public void setBalanceDate(String balanceDate) {
                this.balanceDate = balanceDate;
            }

            public int getUuid() {
                return uuid;
            }

            public void setUuid(int uuid) {
                this.uuid = uuid;
            }

            public String getWithdrawGone() {
                return withdrawGone;
            }

            public void setWithdrawGone(String withdrawGone) {
                this.withdrawGone = withdrawGone;
            }

            public double getIncomeLock() {
                return incomeLock;
            }

            public void setIncomeLock(double incomeLock) {
                this.incomeLock = incomeLock;
            }

            public int getBankSetId() {
                return bankSetId;
            }

            public void setBankSetId(int bankSetId) {
                this.bankSetId = bankSetId;
            }

            public int getPostAddressId() {
                return postAddressId;
            }

            public void setPostAddressId(int postAddressId) {
                this.postAddressId = postAddressId;
            }

            public double getIncomeTotal() {
                return incomeTotal;
            }

            public void setIncomeTotal(double incomeTotal) {
                this.incomeTotal = incomeTotal;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public int getIsLock() {
                return isLock;
            }

            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            public String getWithdrawEnable() {
                return withdrawEnable;
            }

            public void setWithdrawEnable(String withdrawEnable) {
                this.withdrawEnable = withdrawEnable;
            }
        }
    }

    /**
     * Not Serializable. It mixes int codes (userType, reviewPer, isSub, position, reviewStatus,
     * each 0 when unset) with String fields, and bindStatus is typed Object.
     */
    public static class PropertiesBean {

        private int orgId;
        private int userType;
        private String nickName;
        private String sourceId;
        private String token;
        private String username;
        private String password;
        private String status;
        private Object bindStatus;
        /**
         * int here, whereas ModifyPersonalInfoRequest declares uuid as a String, so moving the
         * value between them needs an explicit conversion.
         */
        private int uuid;
        private int reviewPer;
        private int isSub;
        private int position;
        private int reviewStatus;

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(Object bindStatus) {
            this.bindStatus = bindStatus;
        }

        public int getUuid() {
            return uuid;
        }

        public void setUuid(int uuid) {
            this.uuid = uuid;
        }

        public int getReviewPer() {
            return reviewPer;
        }

        public void setReviewPer(int reviewPer) {
            this.reviewPer = reviewPer;
        }

        public int getIsSub() {
            return isSub;
        }

        public void setIsSub(int isSub) {
            this.isSub = isSub;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }
    }

    /**
     * Same three String fields as the top-level ServiceInfoBean class, but a separate nested type;
     * an instance of one cannot be assigned to a variable of the other.
     */
    public static class ServiceInfoBean {

        private String activeTime;
        private String did;
        private String latestTime;

        public String getActiveTime() {
            return activeTime;
        }

        public void setActiveTime(String activeTime) {
            this.activeTime = activeTime;
        }

        public String getDid() {
            return did;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public String getLatestTime() {
            return latestTime;
        }

        public void setLatestTime(String latestTime) {
            this.latestTime = latestTime;
        }
    }
}
