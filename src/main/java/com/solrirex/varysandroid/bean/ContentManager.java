package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class ContentManager implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ManageSimpleFormListBean> manageSimpleFormList;

        public List<ManageSimpleFormListBean> getManageSimpleFormList() {
            return manageSimpleFormList;
        }

        public void setManageSimpleFormList(List<ManageSimpleFormListBean> manageSimpleFormList) {
            this.manageSimpleFormList = manageSimpleFormList;
        }

        public static class ManageSimpleFormListBean implements Serializable {

            private int checkPending;
            private int countPlay;
            private String coverList;
            private String createDate;
            private int id;
            private String link;
            private String mcnName;
            private List<PlatPushFormListBean> platPushFormList;
            private String scheduleTime;
            private int status;
            private String title;
            private int type;
            private String videoUrl;

            public int getCheckPending() {
                return checkPending;
            }

            public void setCheckPending(int checkPending) {
                this.checkPending = checkPending;
            }

            public int getCountPlay() {
                return countPlay;
            }

            public void setCountPlay(int countPlay) {
                this.countPlay = countPlay;
            }

            public String getCoverList() {
                return coverList;
            }

            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getMcnName() {
                return mcnName;
            }

            public void setMcnName(String mcnName) {
                this.mcnName = mcnName;
            }

            public List<PlatPushFormListBean> getPlatPushFormList() {
                return platPushFormList;
            }

            public void setPlatPushFormList(List<PlatPushFormListBean> platPushFormList) {
                this.platPushFormList = platPushFormList;
            }

            public String getScheduleTime() {
                return scheduleTime;
            }

            public void setScheduleTime(String scheduleTime) {
                this.scheduleTime = scheduleTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public static class PlatPushFormListBean implements Serializable {

                private String icon;
                private int pushResultStatus;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public int getPushResultStatus() {
                    return pushResultStatus;
                }

                public void setPushResultStatus(int pushResultStatus) {
                    this.pushResultStatus = pushResultStatus;
                }
            }
        }
    }
}
