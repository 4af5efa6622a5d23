/*
 * Mutable holder linking a DataAnalysisLeftBean to a price name and pressed flag.
 */
package com.solrirex.varysandroid.model

class DataAnalysisRightBean {
    var productModel: DataAnalysisLeftBean? = null
    var priceName: String? = null
    var isPressed: Boolean = false
}
