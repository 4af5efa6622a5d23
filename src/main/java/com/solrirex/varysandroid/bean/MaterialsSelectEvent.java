/*
 * Holds a map from Integer keys to MaterialBaseBean values, stored by reference and null until
 * set. The class has no constructor and is not Serializable.
 */
package com.solrirex.varysandroid.bean;

import java.util.Map;

public class MaterialsSelectEvent {
    private Map<Integer, MaterialBaseBean> hashMap;

    public Map<Integer, MaterialBaseBean> getHashMap() {
        return hashMap;
    }

    public void setHashMap(Map<Integer, MaterialBaseBean> hashMap) {
        this.hashMap = hashMap;
    }
}
