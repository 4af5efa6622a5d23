/*
 * Wraps a list of platform notifications under data.notification. Each one has content, a logo
 * URL, a notice time string and a platform name, all read-only, plus a checked flag that can be
 * toggled.
 */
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

        public static class NotificationBean implements Serializable {

            private String contect;
            private String logoUrl;
            private String noticeTime;
            private String platfromName;
            /**
             * False by default and the only settable field, so selection state lives in the
             * notification objects themselves and is shared by anyone holding the list.
             */
            private boolean checked;

            public String getContect() {
                return contect;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getNoticeTime() {
                return noticeTime;
            }

            public String getPlatfromName() {
                return platfromName;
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
