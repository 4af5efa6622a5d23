/*
 * Flat Serializable record of a day string and two ints, number and state, each with a getter and
 * a setter. The ints default to 0 until they are set.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class StepBean implements Serializable {

    private String day;
    private int number;
    private int state;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
