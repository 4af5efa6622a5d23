/*
 * ids is a String array rather than a List and starts null; reviewType is an int that defaults to
 * 0.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class RejectRequest implements Serializable {
    public String revokeId;
    public String revokeReason;
    public int reviewType;
    public String[] ids;
}
