/*
 * Serializable payload: integer group id and type, a name and URL string, and size as a double.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class addMaterialRequest implements Serializable {

    /**
     * groupId : 0
     * name :
     * size : 0
     * type : 0
     * url :
     */


    public int groupId;
    public String name;
    public double size;
    public int type;
    public String url;
}
