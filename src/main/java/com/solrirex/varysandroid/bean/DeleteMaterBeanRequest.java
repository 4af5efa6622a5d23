/*
 * Holds one public list of String ids; the field starts null, not as an empty list.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class DeleteMaterBeanRequest implements Serializable {

    public List<String> ids;
}
