/*
 * One public int, taskType, which defaults to 0 if never assigned.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class SignRequest implements Serializable {
    public int taskType;
}
