/*
 * Carries a payment transaction status in which every field is a nullable String, amounts and
 * codes included, so callers must parse any numeric value themselves.
 */
package com.fenritor.app.library.member.model

class PayStatusModel {

    var acct: String? = null
    var cusid: String? = null
    var sign: String? = null
    var appid: String? = null
    var trxid: String? = null
    var randomstr: String? = null
    var trxstatus: String? = null
    var errmsg: String? = null
    var cmid: String? = null
    var retcode: String? = null
    var trxamt: String? = null
    var reqsn: String? = null
    var trxcode: String? = null
    var initamt: String? = null
}
