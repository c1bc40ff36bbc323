/*
 * Holds one advance-payment fee line with its fee item, parking, price, selection and month count.
 */
package com.fenritor.app.library.member.model

class PayAdvanceModel {
    var clientName: String? = null
    var feeIAttribute: String? = null
    var feeItemId: String? = null
    var feeItemName: String? = null
    var parkingId: Any? = null
    var parkingName: String? = null
    var parkingNum: Any? = null
    var residueAmount: Any? = null
    var unitPrice = 0.0
    var selected: Boolean? = true
    var month: String? = "1"
    /**
     * Copied from unitPrice once at construction, so it starts at 0.0 and does not follow later
     * changes to unitPrice.
     */
    var totalAmount = unitPrice
}
