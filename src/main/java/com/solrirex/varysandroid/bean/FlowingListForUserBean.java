package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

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

        public void setResultData(ResultDataBean resultData) {
            this.resultData = resultData;
        }

        public static class ResultDataBean implements Serializable {

            private List<FlowingListBean> flowingList;

            public List<FlowingListBean> getFlowingList() {
                return flowingList;
            }

            public void setFlowingList(List<FlowingListBean> flowingList) {
                this.flowingList = flowingList;
            }

            public static class FlowingListBean implements Serializable {

                private String alterationTime;
                private double incomeIn;
                private double incomeLock;
                private double incomeOut;
                private String reason;
                private String status;
                private String tradeTypeName;

                public String getAlterationTime() {
                    return alterationTime;
                }

                public void setAlterationTime(String alterationTime) {
                    this.alterationTime = alterationTime;
                }

                public double getIncomeIn() {
                    return incomeIn;
                }

                public void setIncomeIn(double incomeIn) {
                    this.incomeIn = incomeIn;
                }

                public double getIncomeLock() {
                    return incomeLock;
                }

                public void setIncomeLock(double incomeLock) {
                    this.incomeLock = incomeLock;
                }

                public double getIncomeOut() {
                    return incomeOut;
                }

                public void setIncomeOut(double incomeOut) {
                    this.incomeOut = incomeOut;
                }

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTradeTypeName() {
                    return tradeTypeName;
                }

                public void setTradeTypeName(String tradeTypeName) {
                    this.tradeTypeName = tradeTypeName;
                }
            }
        }
    }
}
