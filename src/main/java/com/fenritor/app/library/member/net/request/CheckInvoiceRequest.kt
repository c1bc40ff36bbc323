/*
 * Pairs a nullable houseId with a non-null mutable list that starts empty.
 */
package com.fenritor.app.library.member.net.request

class CheckInvoiceRequest {
    var houseId: String? = ""
    var feeItemIds: MutableList<String> = ArrayList()
}
