/*
 * Holds a single result under data.resultData: a home page URL, a logo URL, a platform name
 * spelling, an account string, a verify id and an int status. status is the only field of the
 * result with a setter, so the rest keep their loaded values.
 */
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

        public static class ResultDataBean implements Serializable {

            private String homePageUrl;
            private String logoUrl;
            private String platNameSpell;
            private String powderAccount;
            /**
             * Primitive int, so a missing status reads as 0 and cannot be told apart from a real
             * 0.
             */
            private int status;
            private String verifyId;

            public String getHomePageUrl() {
                return homePageUrl;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getPlatNameSpell() {
                return platNameSpell;
            }

            public String getPowderAccount() {
                return powderAccount;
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
        }
    }
}
