/*
 * Holds two nullable ids, trxid and cusorderid, both unset by default.
 */
package com.fenritor.app.library.member.net.request

class TongLianCallBackRequest {
    var trxid: String? = null
    var cusorderid: String? = null
}
