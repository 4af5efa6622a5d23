package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class FocusStepOneBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private ResultDataBean resultData;

        public ResultDataBean getResultData() {
            return resultData;
        }

        public void setResultData(ResultDataBean resultData) {
            this.resultData = resultData;
        }

        public static class ResultDataBean implements Serializable {

            private String homePageUrl;
            private String logoUrl;
            private String platNameSpell;
            private String powderAccount;
            private int status;
            private String verifyId;

            public String getHomePageUrl() {
                return homePageUrl;
            }

            public void setHomePageUrl(String homePageUrl) {
                this.homePageUrl = homePageUrl;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public String getPlatNameSpell() {
                return platNameSpell;
            }

            public void setPlatNameSpell(String platNameSpell) {
                this.platNameSpell = platNameSpell;
            }

            public String getPowderAccount() {
                return powderAccount;
            }

            public void setPowderAccount(String powderAccount) {
                this.powderAccount = powderAccount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getVerifyId() {
                return verifyId;
            }

            public void setVerifyId(String verifyId) {
                this.verifyId = verifyId;
            }
        }
    }
}
