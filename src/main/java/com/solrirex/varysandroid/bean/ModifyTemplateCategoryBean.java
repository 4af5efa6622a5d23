/*
 * Three category ids as Strings plus a list of String artIds; the list starts null, not empty.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class ModifyTemplateCategoryBean implements Serializable {
    public String firstCategoryId;
    public String secondCategoryId;
    public String threeCategoryId;
    public List<String> artIds;
}
