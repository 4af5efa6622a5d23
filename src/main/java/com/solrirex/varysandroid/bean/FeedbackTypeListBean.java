/*
 * Holds a top-level list of entries, each with an int id, a name and a checked flag that starts
 * false. The list has no setter, so it is filled from outside, for example by Java
 * deserialization, and getResultData returns that same list object rather than a copy.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class FeedbackTypeListBean implements Serializable {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public static class ResultDataBean implements Serializable {

        private boolean checked;
        private int id;
        private String name;

        public boolean getChecked() {
            return checked;
        }

        /**
         * Changes the flag on this entry object itself, so any holder of the list sees the change.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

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
    }
}
