/*
 * Wraps a public list of name/url/des_url entries; the outer class is not Serializable, though its
 * nested JsonBean entries are.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class JsonListBean {
    public List<JsonBean> JsonListBean;

    public static class JsonBean implements Serializable {
        public String name;
        public String url;
        public String des_url;
    }
}
