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

        public void setResultData(ResultDataBean resultData) {
            this.resultData = resultData;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public static class ResultDataBean implements Serializable {

            private String limitation;
            private int percentage;
            private String totalSize;
            private List<UsersBean> users;

            public String getLimitation() {
                return limitation;
            }

            public void setLimitation(String limitation) {
                this.limitation = limitation;
            }

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }

            public String getTotalSize() {
                return totalSize;
            }

            public void setTotalSize(String totalSize) {
                this.totalSize = totalSize;
            }

            public List<UsersBean> getUsers() {
                return users;
            }

            public void setUsers(List<UsersBean> users) {
                this.users = users;
            }

            public static class UsersBean implements Serializable {

                private String nickname;
                private long size;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public long getSize() {
                    return size;
                }

                public void setSize(long size) {
                    this.size = size;
                }
            }
        }
    }
}
