/*
 * Describes how one tag is drawn: its text, text colour, stroke colour and an array of background
 * colours, all as strings. The array is stored and returned as the same reference, so changing it
 * after setBgColors also changes the bean.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class RateTagBean implements Serializable {

    private String[] bgColors;
    private String strokeColor;
    private String text;
    private String textColor;

    public String[] getBgColors() {
        return bgColors;
    }

    public void setBgColors(String[] bgColors) {
        this.bgColors = bgColors;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
