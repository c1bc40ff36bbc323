/*
 * Three non-nullable String id fields with empty defaults, so none is ever null.
 */
package com.fenritor.app.library.member.net.request

class GetInvoiceRequest {
    var houseId: String = ""
    var taxId: String = ""
    var divideId: String = ""
}
