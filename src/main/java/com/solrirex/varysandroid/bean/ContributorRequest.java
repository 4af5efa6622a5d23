/*
 * Two public ints, id and type, each 0 until set; this class does not implement Serializable.
 */
package com.solrirex.varysandroid.bean;

public class ContributorRequest {

    public int id;
    public int type;
}
