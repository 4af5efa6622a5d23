/*
 * Mostly String fields plus a List of Integer ids. It shares many field names with
 * IssueArticleBean but is a separate type with no common base, so values must be copied field by
 * field.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class ReportersContributeRequest implements Serializable {
    public String title;
    public String content;
    public String summary;
    public String commonId;
    public String draftId;
    public String contentCategory;
    public String contentSubCategory;
    public String coverList;
    public String tagList;
    public String videoCover;
    public String type;
    public List<Integer> usePicturesId;
}
