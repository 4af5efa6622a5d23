/*
 * Single public int field, type, which defaults to 0 when left unset.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class McnRequest implements Serializable {
    public int type;
}
