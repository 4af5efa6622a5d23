/*
 * Flat, mutable record: one int id, many String fields and two real lists. Values that look
 * numeric or list-like, such as coverCount, coverList and tagList, are still held as single
 * Strings.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class IssueArticleBean implements Serializable {
    public int id;
    public String title;
    public String content;
    public String contentCategory;
    public String contentSubCategory;
    public String secondId;
    public String threeId;
    public String summary;
    public String type;
    public String libraryType;
    public String libraryFromType;
    public String coverCount;
    public String isInCommon;
    public String firstId;
    public String coverList;
    public String videoCover;
    public String pushList;
    public String tagList;
    public String scheduleTime;
    public List<Integer> usePicturesId;
    public List<mcnIdPushPlatForm> mcnIdPushPlatForm;
    /**
     * Nested entry that pairs an mcnId with Integer values. It has the same shape as
     * McnPlatRequest.mcnIdPushPlatForm but is a separate type, so values must be copied across
     * field by field.
     */
    public static class mcnIdPushPlatForm implements Serializable {
        public String mcnId;
        public List<Integer> pushList;
    }
}
