/*
 * Generic response envelope of an integer code, a message and typed content. It has no setters, so
 * its fields stay at their defaults unless filled reflectively.
 */
package com.solrirex.varysandroid.model;

/**
 * 通用返回：resultcode 为 200 时 content 有效
 */
public class DataResponse<T> {
    private int resultcode;
    private String resultmsg;
    private T content;

    public int getResultcode() {
        return resultcode;
    }

    public String getResultmsg() {
        return resultmsg;
    }

    public T getContent() {
        return content;
    }
}
