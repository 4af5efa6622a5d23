/*
 * Nests accounts in a data wrapper: data holds resultData, and each account has an mcnId, a name
 * and its platPushFormList. Each account and each platform entry carries its own select flag.
 * Every nested class is Serializable, so the whole tree can pass through Java serialization as one
 * object.
 */
package com.solrirex.varysandroid.base;

import java.io.Serializable;
import java.util.List;

public class PlatAccountBean implements Serializable {

    /**
     * Null until set; check it before reaching resultData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Has no setter, so nothing in this class fills it; it stays null unless the field is
         * written directly.
         */
        private List<ResultDataBean> resultData;

        public List<ResultDataBean> getResultData() {
            return resultData;
        }

        public static class ResultDataBean implements Serializable {

            private String mcnId;
            private String name;
            private List<PlatPushFormListBean> platPushFormList;
            /**
             * The account flag and the platform flags are independent: toggling one leaves the
             * others unchanged.
             */
            private boolean select;

            public String getMcnId() {
                return mcnId;
            }

            public void setMcnId(String mcnId) {
                this.mcnId = mcnId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<PlatPushFormListBean> getPlatPushFormList() {
                return platPushFormList;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * Any field type added here must also be Serializable, or serializing the tree throws
             * NotSerializableException.
             */
            public static class PlatPushFormListBean implements Serializable {

                private int id;
                private String name;
                private boolean select;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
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
        }
    }
}
