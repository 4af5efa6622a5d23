/*
 * Wraps a list of Integer ids under a data object. The list has no setter, so it stays null unless
 * populated reflectively.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class WeChatVerifyBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<Integer> ids;

        public List<Integer> getIds() {
            return ids;
        }
    }
}
