/*
 * Carries taskRecordId and four String fields as public, unchecked values; taskRecordId reads 0
 * until it is assigned.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ConfirmFocusRequest  implements Serializable {

    public int taskRecordId;
    public String name;
    public String platform;//平台
    public String point;//节点
    public String screenName;
}
