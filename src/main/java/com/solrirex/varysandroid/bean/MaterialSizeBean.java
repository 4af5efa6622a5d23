/*
 * Wraps a status and a ResultDataBean carrying limitation and totalSize as Strings, a percentage
 * as an int, and a per-user list of nickname and size. Below the top level only status has a
 * setter; the result and its list are read-only through this API.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class MaterialSizeBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private ResultDataBean resultData;
        private String status;

        public ResultDataBean getResultData() {
            return resultData;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public static class ResultDataBean implements Serializable {

            private String limitation;
            /**
             * An int, so no fractional percentage is held; a missing value reads as 0.
             */
            private int percentage;
            private String totalSize;
            private List<UsersBean> users;

            public String getLimitation() {
                return limitation;
            }

            public int getPercentage() {
                return percentage;
            }

            public String getTotalSize() {
                return totalSize;
            }

            public List<UsersBean> getUsers() {
                return users;
            }

            public static class UsersBean implements Serializable {

                private String nickname;
                /**
                 * A long, so values past Integer.MAX_VALUE (2147483647) fit without overflow;
                 * relating them to the String totalSize needs that string parsed first.
                 */
                private long size;

                public String getNickname() {
                    return nickname;
                }

                public long getSize() {
                    return size;
                }
            }
        }
    }
}
