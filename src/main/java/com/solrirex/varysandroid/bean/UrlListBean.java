/*
 * Holds a list of url entries, each pairing a url string with a boolean checked flag that
 * setChecked can toggle. setList stores the caller's list by reference, so getList returns that
 * same instance.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class UrlListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private boolean checked;
        private String url;

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
