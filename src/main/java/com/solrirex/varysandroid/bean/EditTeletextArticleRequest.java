/*
 * Eight public String fields; id, coverList and content are all held as plain text, and none of
 * them is checked here.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class EditTeletextArticleRequest implements Serializable {

    public String articleType;
    public String content;
    public String coverList;
    public String id;
    public String libraryFromType;
    public String title;
    public String summary;
    public String type;
}
