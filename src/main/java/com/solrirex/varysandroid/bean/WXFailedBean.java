/*
 * Serializable holder for a list of WeChatTeletextRequest.idTypeFormList items, set in the
 * constructor. There is no setter, and the getter returns that same list reference.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class WXFailedBean implements Serializable {

    private List<WeChatTeletextRequest.idTypeFormList> listBean;

    public WXFailedBean(List<WeChatTeletextRequest.idTypeFormList> listBean) {
        this.listBean = listBean;
    }


    public List<WeChatTeletextRequest.idTypeFormList> getListBean() {
        return listBean;
    }
}
