/*
 * Immutable request carrying a single non-null order number string.
 */
package com.fenritor.app.library.workorder.model

data class QueryOrderRequest (
    val orderNo:String
)
