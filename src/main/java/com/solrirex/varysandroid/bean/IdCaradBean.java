/*
 * Wraps a message and a ResultDataBean describing one identity submission: photo references for
 * both card sides, the number and name entered, a review status, a reject cause and a submit time.
 * Only reviewStatus can be changed through a setter; every other result field is read-only through
 * this API.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class IdCaradBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String message;
        private ResultDataBean resultData;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ResultDataBean getResultData() {
            return resultData;
        }

        public static class ResultDataBean implements Serializable {

            private String cardFrontPhoto;
            private String cardReversePhoto;
            /**
             * Kept as a String, so leading zeros and non-digit characters are preserved.
             */
            private String identityNum;
            private String realName;
            /**
             * Stays null when nothing was given, so callers showing it need a null check.
             */
            private String rejectCause;
            /**
             * Primitive int, so a missing status reads as 0; what each value means is decided by
             * the code that reads it.
             */
            private int reviewStatus;
            private String submitTime;

            public String getCardFrontPhoto() {
                return cardFrontPhoto;
            }

            public String getCardReversePhoto() {
                return cardReversePhoto;
            }

            public String getIdentityNum() {
                return identityNum;
            }

            public String getRealName() {
                return realName;
            }

            public String getRejectCause() {
                return rejectCause;
            }

            public int getReviewStatus() {
                return reviewStatus;
            }

            public void setReviewStatus(int reviewStatus) {
                this.reviewStatus = reviewStatus;
            }

            public String getSubmitTime() {
                return submitTime;
            }
        }
    }
}
