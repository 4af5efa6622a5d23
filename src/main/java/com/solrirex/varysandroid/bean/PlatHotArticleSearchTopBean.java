/*
 * Carries a list of strings inside a data wrapper, read as getData().getResultData(). The list has
 * no setter and stays null until code writes the field directly.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class PlatHotArticleSearchTopBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<String> resultData;

        public List<String> getResultData() {
            return resultData;
        }
    }
}
