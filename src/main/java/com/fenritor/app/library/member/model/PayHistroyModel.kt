/*
 * Describes one payment record: house and divide names, the amount, a method code, the time as a
 * Long and the transaction id, all mutable with defaults.
 */
package com.fenritor.app.library.member.model

class PayHistroyModel {

    var pTypeName: String? = null
    var divideName: String? = null
    var payOrderType: String? = null
    var payOrderId: String? = null
    var houseId: String? = null
    var houseName: String? = null
    var payAmount = 0.0
    var payMethod = 0
    var payTime: Long = 0
    var pType: String? = null
    var costTypes: String? = null
    var userName: String? = null
    var remark: Any? = null
    var trxid: String? = null
}
