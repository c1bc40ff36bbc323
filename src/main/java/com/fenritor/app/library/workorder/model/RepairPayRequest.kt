/*
 * Holds repair-order payment parameters; every field, amount included, is a required non-null
 * string.
 */
package com.fenritor.app.library.workorder.model

data class RepairPayRequest(
    val orderNo: String,
    val payMoney: String,
    val payChannel: String,
    val subAppId: String,
    val openId: String,
    val sourceChannel: String,
)
