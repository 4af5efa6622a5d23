/*
 * Two public int fields, id and state, both 0 when left unset.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class UpdatePublicMaterialStatusRequest implements Serializable {
    public int id;
    public int state;
}
