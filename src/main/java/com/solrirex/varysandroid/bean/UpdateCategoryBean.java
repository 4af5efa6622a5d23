/*
 * Four String fields, including grade, which is held as text rather than as a number.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class UpdateCategoryBean implements Serializable {
    public String parentId;
    public String grade;
    public String childrenId;
    public String name;
}
