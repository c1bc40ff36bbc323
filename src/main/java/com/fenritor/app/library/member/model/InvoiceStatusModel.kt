/*
 * Holds mutable invoice and receipt flags, their numbers and a PDF link.
 */
package com.fenritor.app.library.member.model

class InvoiceStatusModel {
    var isInvoice = 0
    /**
     * Both status fields start at -1, while isInvoice starts at 0.
     */
    var divideStatus = -1
    var pdfUrl: String? = ""
    var recepitStatus = -1
    var recepitNo: String? = ""
    var invoiceNo: String? = ""
    var isOpenInvoice: Boolean? = false
}
