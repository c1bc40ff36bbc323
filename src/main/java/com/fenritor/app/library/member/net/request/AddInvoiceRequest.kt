/*
 * Mutable holder of eight nullable String fields, all starting null, plus isDefault, a non-null
 * Boolean that stays false unless a caller sets it.
 */
package com.fenritor.app.library.member.net.request

class AddInvoiceRequest {
    var type: String? = null
    var identification: String? = null
    var companyAddress: String? = null
    var companyPhone: String? = null
    var openingBank: String? = null
    var taxpayerIdentificationNumber: String? = null
    var isDefault: Boolean = false
    var bankAccount: String? = null
    var email: String? = null
}
