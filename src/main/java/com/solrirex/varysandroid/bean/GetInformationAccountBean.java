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

        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public void setResultData(List<ResultDataBean> resultData) {
            this.resultData = resultData;
        }

        public List<ResultData2Bean> getResultData2() {
            return resultData2;
        }

        public void setResultData2(List<ResultData2Bean> resultData2) {
            this.resultData2 = resultData2;
        }

        public static class ResultData2Bean implements Serializable {

            private String id;
            private String name;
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

        public static class ResultDataBean implements Serializable {

            private int articleCnt;
            private int collectCnt;
            private int commentCnt;
            private String date;
            private int fansCnt;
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

            public void setArticleCnt(int articleCnt) {
                this.articleCnt = articleCnt;
            }

            public int getCollectCnt() {
                return collectCnt;
            }

            public void setCollectCnt(int collectCnt) {
                this.collectCnt = collectCnt;
            }

            public int getCommentCnt() {
                return commentCnt;
            }

            public void setCommentCnt(int commentCnt) {
                this.commentCnt = commentCnt;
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

            public void setFansCnt(int fansCnt) {
                this.fansCnt = fansCnt;
            }

            public int getFansTotalCnt() {
                return fansTotalCnt;
            }

            public void setFansTotalCnt(int fansTotalCnt) {
                this.fansTotalCnt = fansTotalCnt;
            }

            public int getGraphicCnt() {
                return graphicCnt;
            }

            public void setGraphicCnt(int graphicCnt) {
                this.graphicCnt = graphicCnt;
            }

            public int getLikeCnt() {
                return likeCnt;
            }

            public void setLikeCnt(int likeCnt) {
                this.likeCnt = likeCnt;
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

            public void setPlayCnt(int playCnt) {
                this.playCnt = playCnt;
            }

            public int getReadCnt() {
                return readCnt;
            }

            public void setReadCnt(int readCnt) {
                this.readCnt = readCnt;
            }

            public int getRecommendCnt() {
                return recommendCnt;
            }

            public void setRecommendCnt(int recommendCnt) {
                this.recommendCnt = recommendCnt;
            }

            public int getShareCnt() {
                return shareCnt;
            }

            public void setShareCnt(int shareCnt) {
                this.shareCnt = shareCnt;
            }

            public int getVideoCnt() {
                return videoCnt;
            }

            public void setVideoCnt(int videoCnt) {
                this.videoCnt = videoCnt;
            }
        }
    }
}
