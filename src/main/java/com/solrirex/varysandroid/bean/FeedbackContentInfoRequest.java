/*
 * Five public String fields plus imgList, a raw List whose elements are untyped and must be cast
 * when read.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class FeedbackContentInfoRequest implements Serializable {

    public String channel;
    public String contactInfo;
    public String content;
    public String feedbackTypeId;
    public List imgList;
    public String link;
}
