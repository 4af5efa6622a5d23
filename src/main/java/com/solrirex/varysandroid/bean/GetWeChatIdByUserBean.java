/*
 * Wraps a list of account entries under data.weChatInfoSimpleFormList, each with an id, a name and
 * a checked flag. The id has only a getter, while the name and the flag can be set, so entries can
 * be renamed or marked but keep their id.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class GetWeChatIdByUserBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<WeChatInfoSimpleFormListBean> weChatInfoSimpleFormList;

        public List<WeChatInfoSimpleFormListBean> getWeChatInfoSimpleFormList() {
            return weChatInfoSimpleFormList;
        }

        public static class WeChatInfoSimpleFormListBean implements Serializable {

            /**
             * Defaults to false; getChecked returns it as stored, and setChecked changes it on the
             * shared entry.
             */
            private boolean checked;
            private String weChatId;
            private String weChatName;

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * The only field of the entry with no setter, so it keeps the value it was filled
             * with.
             */
            public String getWeChatId() {
                return weChatId;
            }

            public String getWeChatName() {
                return weChatName;
            }

            public void setWeChatName(String weChatName) {
                this.weChatName = weChatName;
            }
        }
    }
}
