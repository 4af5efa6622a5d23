/*
 * Carries a list of managed content entries under a DataBean. Each ManageSimpleFormListBean holds
 * ids, titles, dates, counters, a link and a videoUrl. Each entry also has its own list of
 * PlatPushFormListBean items, each with an icon and an int pushResultStatus. Reading an entry's
 * push results walks getData(), getManageSimpleFormList(), an element, then getPlatPushFormList(),
 * and any of these may be null. Only coverList, id, status, title and type on an entry have
 * setters, so those are the values a caller can change after loading. All ints default to 0 when
 * they were never set.
 */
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

        /**
         * The getter returns this list object itself, not a copy, so edits made through it change
         * the bean.
         */
        private List<ManageSimpleFormListBean> manageSimpleFormList;

        public List<ManageSimpleFormListBean> getManageSimpleFormList() {
            return manageSimpleFormList;
        }

        public static class ManageSimpleFormListBean implements Serializable {

            private int checkPending;
            private int countPlay;
            private String coverList;
            private String createDate;
            private int id;
            private String link;
            private String mcnName;
            /**
             * This nested list can be null or empty independently of the outer list, so each entry
             * needs its own check.
             */
            private List<PlatPushFormListBean> platPushFormList;
            private String scheduleTime;
            /**
             * Stored as an int with no constants defined here, so the class attaches no meaning to
             * particular numbers.
             */
            private int status;
            private String title;
            private int type;
            private String videoUrl;

            public int getCheckPending() {
                return checkPending;
            }

            public int getCountPlay() {
                return countPlay;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLink() {
                return link;
            }

            public String getMcnName() {
                return mcnName;
            }

            public List<PlatPushFormListBean> getPlatPushFormList() {
                return platPushFormList;
            }

            public String getScheduleTime() {
                return scheduleTime;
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

            public static class PlatPushFormListBean implements Serializable {

                private String icon;
                /**
                 * Like status on the entry, this is a bare int, and no range is checked.
                 */
                private int pushResultStatus;

                public String getIcon() {
                    return icon;
                }

                public int getPushResultStatus() {
                    return pushResultStatus;
                }
            }
        }
    }
}
