/*
 * Lists revoke reasons inside a data wrapper, each with an int id, a name and a select flag. The
 * list itself has no setter, but each reason's select flag can be flipped in place. This lets a
 * picker record choices on the same objects it shows.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class RejectBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<RevokeReasonFormListBean> revokeReasonFormList;

        public List<RevokeReasonFormListBean> getRevokeReasonFormList() {
            return revokeReasonFormList;
        }

        public static class RevokeReasonFormListBean implements Serializable {

            private int id;
            private String name;
            /**
             * select defaults to false, so every reason starts unchosen until setSelect(true) is
             * called on it.
             */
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
