/*
 * Wraps a single public list of String values named sign, which is null until assigned rather than
 * empty.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;
import java.util.List;

public class DeleteCategoryRequest  implements Serializable {
    public List<String> sign;
}
