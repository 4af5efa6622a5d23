package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class GetPlatNoticeBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<NotificationBean> notification;

        public List<NotificationBean> getNotification() {
            return notification;
        }

        public void setNotification(List<NotificationBean> notification) {
            this.notification = notification;
        }

        public static class NotificationBean implements Serializable {

            private String contect;
            private String logoUrl;
            private String noticeTime;
            private String platfromName;
            private boolean checked;

            public String getContect() {
                return contect;
            }

            public void setContect(String contect) {
                this.contect = contect;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public String getNoticeTime() {
                return noticeTime;
            }

            public void setNoticeTime(String noticeTime) {
                this.noticeTime = noticeTime;
            }

            public String getPlatfromName() {
                return platfromName;
            }

            public void setPlatfromName(String platfromName) {
                this.platfromName = platfromName;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
