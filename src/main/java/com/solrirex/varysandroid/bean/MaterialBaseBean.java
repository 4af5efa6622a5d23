/*
 * Empty Serializable type with no fields, used as the value type of the map in
 * MaterialsSelectEvent.
 */
package com.solrirex.varysandroid.bean;

import java.io.Serializable;

public class MaterialBaseBean implements Serializable {

}
