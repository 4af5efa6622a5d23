/*
 * Five public String fields, including platId and isDesc, so numbers and flags are held as text
 * and not checked.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class DataAnalysisRequest implements Serializable {

    public String endDate;
    public String isDesc;
    public String orderByName;
    public String platId;
    public String startDate;
}
