/*
 * Holds one public String field, view, with no accessors or checks.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class SaveLogBeanRequest implements Serializable {
    public String view;
}
