/*
 * Serializable payload of image name and URL strings plus an integer picId.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class addPublicMaterialRequest implements Serializable {


    /**
     * imgName :
     * imgUrl
     */

    public String imgName;
    public String imgUrl;
    public int picId;

}
