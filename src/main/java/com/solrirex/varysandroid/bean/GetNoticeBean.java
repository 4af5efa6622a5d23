/*
 * Holds a list of messages and an unread count under data. Each message has content, an Integer
 * id, an int read marker, a name, a long time and a checked flag. After loading, only id and
 * checked can be set.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class GetNoticeBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<MessageFromListBean> messageFromList;
        /**
         * Stored apart from the list; nothing here recomputes it from the isRead values, so the
         * two can disagree.
         */
        private int unreadCount;

        public List<MessageFromListBean> getMessageFromList() {
            return messageFromList;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public static class MessageFromListBean implements Serializable {

            private String content;
            private Integer id;
            /**
             * An int rather than a boolean, so its values are not limited to two; getIsRead
             * returns it unchanged.
             */
            private int isRead;
            private String msgName;
            /**
             * A long whose unit and epoch are not fixed in this class.
             */
            private long time;
            private boolean checked;

            public String getContent() {
                return content;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public int getIsRead() {
                return isRead;
            }

            public String getMsgName() {
                return msgName;
            }

            public long getTime() {
                return time;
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
