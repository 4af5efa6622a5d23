/*
 * Holds two lists under data. resultData holds per-date statistic rows for a platform, with counts
 * of articles, fans, reads, plays, likes and more. resultData2 holds id and name pairs, each with
 * a select flag. The statistic rows are read-only apart from date and platName. The pair entries
 * are fully settable, so their select flag can be flipped per entry.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class GetInformationAccountBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ResultDataBean> resultData;
        private List<ResultData2Bean> resultData2;

        /**
         * Both getters return the stored lists themselves; with no setters, any change goes
         * through these references.
         */
        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public List<ResultData2Bean> getResultData2() {
            return resultData2;
        }

        public static class ResultData2Bean implements Serializable {

            private String id;
            private String name;
            /**
             * Defaults to false; setSelect changes it on the shared entry object.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Every count is a primitive int, so a count missing from the source reads as 0 and cannot
         * be told from a real zero. An int tops out at 2,147,483,647.
         */
        public static class ResultDataBean implements Serializable {

            private int articleCnt;
            private int collectCnt;
            private int commentCnt;
            /**
             * date is a String, so range checks or sorting need parsing; compared as text it
             * orders by character.
             */
            private String date;
            private int fansCnt;
            /**
             * fansCnt and fansTotalCnt are stored separately; nothing here derives one from the
             * other.
             */
            private int fansTotalCnt;
            private int graphicCnt;
            private int likeCnt;
            private String platName;
            private int playCnt;
            private int readCnt;
            private int recommendCnt;
            private int shareCnt;
            private int videoCnt;

            public int getArticleCnt() {
                return articleCnt;
            }

            public int getCollectCnt() {
                return collectCnt;
            }

            public int getCommentCnt() {
                return commentCnt;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getFansCnt() {
                return fansCnt;
            }

            public int getFansTotalCnt() {
                return fansTotalCnt;
            }

            public int getGraphicCnt() {
                return graphicCnt;
            }

            public int getLikeCnt() {
                return likeCnt;
            }

            public String getPlatName() {
                return platName;
            }

            public void setPlatName(String platName) {
                this.platName = platName;
            }

            public int getPlayCnt() {
                return playCnt;
            }

            public int getReadCnt() {
                return readCnt;
            }

            public int getRecommendCnt() {
                return recommendCnt;
            }

            public int getShareCnt() {
                return shareCnt;
            }

            public int getVideoCnt() {
                return videoCnt;
            }
        }
    }
}
