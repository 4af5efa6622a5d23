/*
 * Wraps a list of task entries under data.resultData. Each entry ties a platform (int id, name,
 * logo link) and an account (nickname, link, mcnId) to a task id, score and status. After loading,
 * only mcnId and platName can be changed; the other fields have getters only.
 */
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

        /**
         * Returns the list as stored; it is null when it was never filled, so callers must check
         * before iterating.
         */
        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public static class ResultDataBean implements Serializable {

            private String link;
            private String logoLink;
            private String mcnId;
            private String nickname;
            private int platId;
            private String platName;
            private int taskId;
            /**
             * taskScore is kept as text while taskId and taskStatus are ints, so any arithmetic on
             * the score needs parsing first.
             */
            private String taskScore;
            /**
             * Numeric status whose values are not defined in this class; an entry that was never
             * filled also reads 0.
             */
            private int taskStatus;

            public String getLink() {
                return link;
            }

            public String getLogoLink() {
                return logoLink;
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

            public int getPlatId() {
                return platId;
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

            public String getTaskScore() {
                return taskScore;
            }

            public int getTaskStatus() {
                return taskStatus;
            }
        }
    }
}
