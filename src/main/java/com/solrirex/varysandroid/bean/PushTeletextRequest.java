/*
 * Two String ids, cartId and weChatId, both null until assigned.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class PushTeletextRequest implements Serializable {
    public String cartId;
    public String weChatId;
}
