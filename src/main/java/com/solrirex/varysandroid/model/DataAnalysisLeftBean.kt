/*
 * Mutable holder pairing a product name with a pressed flag for selection.
 */
package com.solrirex.varysandroid.model

class DataAnalysisLeftBean {
    var producrId = 0
    var productName: String? = null
    var isPressed: Boolean = false
}
