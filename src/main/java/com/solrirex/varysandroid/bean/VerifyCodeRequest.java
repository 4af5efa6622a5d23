/*
 * Serializable payload holding homePageUrl and mcnId strings plus integer platform and task ids;
 * no logic.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class VerifyCodeRequest implements Serializable {

    /**
     * homePageUrl : xxx
     * mcnId : xxx
     * platformId : 0
     * taskId : 0
     */

    public String homePageUrl;
    public String mcnId;
    public int platformId;
    public int taskId;
}
