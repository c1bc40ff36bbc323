package com.fenritor.app.library.workorder.net.request

/**
 * 发起咨询: the form travels as bizData (wx_* keys).
 */
class CreateClientEnquiryOrderRequest {
    var bizData: EnquiryOrderData? = EnquiryOrderData()
}
