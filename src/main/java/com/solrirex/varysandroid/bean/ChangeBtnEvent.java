/*
 * Event object pairing a list position with a task ID, both set by the constructor; the fields are
 * also public and can be written directly.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class ChangeBtnEvent implements Serializable {
    public int position;
    public int taskID;

    public ChangeBtnEvent(int position, int taskID) {
        this.position = position;
        this.taskID = taskID;
    }

    public int getPosition() {
        return position;
    }

    public int getTaskID() {
        return taskID;
    }
}
