/*
 * Wraps a user's list of account movements three levels deep: data, then resultData, then
 * flowingList. Each entry records a time string, three amounts (in, locked, out), a reason, a
 * status and a trade type name. Only data and status have setters, so the rest keep whatever
 * values they were filled with.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each class implements Serializable with no serialVersionUID, so the JVM derives one from the
 * class shape. Adding or removing a field changes it and stops older serialized copies from being
 * read back.
 */
public class FlowingListForUserBean implements Serializable {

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

            private List<FlowingListBean> flowingList;

            /**
             * Returns the stored list itself, or null if it was never filled; no copy is made.
             */
            public List<FlowingListBean> getFlowingList() {
                return flowingList;
            }

            public static class FlowingListBean implements Serializable {

                private String alterationTime;
                /**
                 * The amounts are doubles, so adding them up can carry binary rounding error; for
                 * example, 0.1 + 0.2 yields 0.30000000000000004.
                 */
                private double incomeIn;
                private double incomeLock;
                private double incomeOut;
                private String reason;
                private String status;
                private String tradeTypeName;

                public String getAlterationTime() {
                    return alterationTime;
                }

                public double getIncomeIn() {
                    return incomeIn;
                }

                public double getIncomeLock() {
                    return incomeLock;
                }

                public double getIncomeOut() {
                    return incomeOut;
                }

                public String getReason() {
                    return reason;
                }

                public String getStatus() {
                    return status;
                }

                /**
                 * The only setter on an entry. The list is shared by reference, so a status
                 * replaced here is seen by every holder of that list.
                 */
                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTradeTypeName() {
                    return tradeTypeName;
                }
            }
        }
    }
}
