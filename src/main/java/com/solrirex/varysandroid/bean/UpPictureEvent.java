/*
 * Carries one int, taskID, fixed by the constructor and read with getTaskID; there is no setter.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class UpPictureEvent implements Serializable {
    private int taskID;

    public UpPictureEvent(int taskID) {
        this.taskID = taskID;
    }

    public int getTaskID() {
        return taskID;
    }
}
