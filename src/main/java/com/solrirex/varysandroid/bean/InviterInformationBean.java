/*
 * Wraps one ResultDataBean holding an invite code, a count, two income totals and a list of
 * invited users, each with avatar, nickname and registration time. Every field below DataBean is
 * read-only through this API; only the top-level data reference has a setter.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class InviterInformationBean implements Serializable {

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

            private String inviterCode;
            /**
             * Held apart from inviterList; nothing keeps it equal to that list's size, so the two
             * can differ.
             */
            private int inviterCount;
            private List<InviterListBean> inviterList;
            /**
             * lastDayIncome and totalIncome are ints, unlike the String incomes in
             * IncomeYesterdayBean, so no fractional part can be held.
             */
            private int lastDayIncome;
            private int totalIncome;

            public String getInviterCode() {
                return inviterCode;
            }

            public int getInviterCount() {
                return inviterCount;
            }

            public List<InviterListBean> getInviterList() {
                return inviterList;
            }

            public int getLastDayIncome() {
                return lastDayIncome;
            }

            public int getTotalIncome() {
                return totalIncome;
            }

            public static class InviterListBean implements Serializable {

                private String avatar;
                private String nickname;
                private String registeredTime;

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getRegisteredTime() {
                    return registeredTime;
                }
            }
        }
    }
}
