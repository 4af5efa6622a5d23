/*
 * Holds one public String, dayNum, which is null until assigned; the count is kept as text.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class IncomeYesterDayRequest implements Serializable {
    public String dayNum;
}
