/*
 * Nests a message, a result object and two extra integers under a data wrapper. The result holds a
 * list of entries, and each entry has an amount, a creation time string, a task name and an
 * integer type code. Reading one entry takes getData().getResultData().getList().get(i), and any
 * level may be null if the source left it out.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class TransactionHistoryBean implements Serializable {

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
        /**
         * resultData2 and resultData3 are plain ints with no setter, so they read as 0 unless
         * filled reflectively.
         */
        private int resultData2;
        private int resultData3;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public ResultDataBean getResultData() {
            return resultData;
        }

        public int getResultData2() {
            return resultData2;
        }

        public int getResultData3() {
            return resultData3;
        }

        public static class ResultDataBean implements Serializable {

            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean implements Serializable {

                /**
                 * amount and tranType have no setters, so they stay 0 unless filled reflectively.
                 */
                private int amount;
                private String createTime;
                private String taskName;
                private int tranType;

                public int getAmount() {
                    return amount;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getTaskName() {
                    return taskName;
                }

                public int getTranType() {
                    return tranType;
                }
            }
        }
    }
}
