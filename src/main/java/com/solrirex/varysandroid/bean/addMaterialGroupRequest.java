/*
 * Serializable payload with two public strings, type and name; no methods.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class addMaterialGroupRequest implements Serializable {


    /**
     * type : 1
     * name :
     */
    public String type;
    public String name;

}
