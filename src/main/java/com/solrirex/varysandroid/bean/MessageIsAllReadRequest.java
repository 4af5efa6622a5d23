/*
 * Holds a list of Integer ids that starts null; the class is not Serializable.
 */
package com.solrirex.varysandroid.bean;

import java.util.List;

public class MessageIsAllReadRequest {
    public List<Integer> ids;// array[integer]
}
