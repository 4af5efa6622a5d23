/*
 * Serializable request wrapping a list of ModifyForm entries, each a pair of public strings, id
 * and artSource. The list is reachable through the field or the accessors. toString prints the
 * list, and its entries use Object's default toString.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class VerifyWeChatCartRequest implements Serializable {

    /**
     * id : 8c9fe8bf-810c-4d0c-8a50-a8ecdffb6f29
     * artSource : 360doc
     */

    public List<ModifyForm> modifyForm;

    public static class ModifyForm {
        public String id;
        public String artSource;
    }


    public List<ModifyForm> getModifyForm() {
        return modifyForm;
    }

    public void setModifyForm(List<ModifyForm> modifyForm) {
        this.modifyForm = modifyForm;
    }

    @Override
    public String toString() {
        return "VerifyWeChatCartRequest{" +
                "modifyForm=" + modifyForm +
                '}';
    }
}
