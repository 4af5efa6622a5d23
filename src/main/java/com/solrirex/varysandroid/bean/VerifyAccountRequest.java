/*
 * Serializable payload: platform account and verifyID as strings, platform and task ids as ints;
 * no methods.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class VerifyAccountRequest implements Serializable {


    /**
     * platformAccount : 今日头条
     * platformId : 0
     * verifyID : 0
     * taskId : 0
     */

    public String platformAccount;
    public int platformId;
    public String verifyID;
    public int taskId;


}
