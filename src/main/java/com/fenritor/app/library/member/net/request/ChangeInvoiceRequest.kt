/*
 * Four non-nullable String id fields with empty defaults; a plain holder with no logic.
 */
package com.fenritor.app.library.member.net.request

class ChangeInvoiceRequest {
    var invoiceId: String = ""
    var houseId: String = ""
    var taxId: String = ""
    var divideId: String = ""
}
