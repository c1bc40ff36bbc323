/*
 * Invoice record: MemberRepository's changeInvoice overload sends it whole, and getDefaultInvoice,
 * myInvoices and confirmPayInvoice answer with it.
 */
package com.fenritor.app.library.member.model

/**
 * 发票抬头. type 1 is a person, 2 a company.
 */
class InvoiceModel {
    var id: String? = null
    var type: Int = 0
    var identification: String? = null
    var taxpayerIdentificationNumber: String? = null
    var companyAddress: String? = null
    var companyPhone: String? = null
    var openingBank: String? = null
    var bankAccount: String? = null
    var email: String? = null
    var isDefault: Boolean = false
}
