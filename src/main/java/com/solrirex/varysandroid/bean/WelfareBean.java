/*
 * Response type of ApiFile.contentManager, holding a results list whose entries each carry one url
 * string. The list has no setter, so it is null unless populated reflectively.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class WelfareBean implements Serializable {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
