package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class FocusDoingBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ResultDataBean> resultData;

        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public void setResultData(List<ResultDataBean> resultData) {
            this.resultData = resultData;
        }

        public static class ResultDataBean implements Serializable {

            private String link;
            private String logoLink;
            private String mcnId;
            private String nickname;
            private int platId;
            private String platName;
            private int taskId;
            private String taskScore;
            private int taskStatus;

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLogoLink() {
                return logoLink;
            }

            public void setLogoLink(String logoLink) {
                this.logoLink = logoLink;
            }

            public String getMcnId() {
                return mcnId;
            }

            public void setMcnId(String mcnId) {
                this.mcnId = mcnId;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getPlatId() {
                return platId;
            }

            public void setPlatId(int platId) {
                this.platId = platId;
            }

            public String getPlatName() {
                return platName;
            }

            public void setPlatName(String platName) {
                this.platName = platName;
            }

            public int getTaskId() {
                return taskId;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            public String getTaskScore() {
                return taskScore;
            }

            public void setTaskScore(String taskScore) {
                this.taskScore = taskScore;
            }

            public int getTaskStatus() {
                return taskStatus;
            }

            public void setTaskStatus(int taskStatus) {
                this.taskStatus = taskStatus;
            }
        }
    }
}
