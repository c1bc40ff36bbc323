/*
 * Holds the fields of an order request: user, house, contact and payment settings, plus an
 * optional list of per-charge details kept in PaymentDetailsBean.
 */
package com.fenritor.app.library.member.net.request

import com.google.gson.annotations.SerializedName

class MakeOrderRequest {
    var channel: kotlin.Int = 3

    var userId: kotlin.String? = null

    var houseId: kotlin.String? = null

    var houseName: kotlin.String? = null

    var cellPhone: kotlin.String? = null

    var payMethod: kotlin.String? = "1"

    var openId: kotlin.String? = ""//客户ID

    /**
     * Gson reads and writes this property under the key pay'Desc, not under its Kotlin name.
     */
    @SerializedName("pay'Desc")
    var `_$PayDesc5`: kotlin.String? = null//支付途径

    var divideName: kotlin.String? = null//分摊账期

    var divideId: kotlin.String? = null//订单码

    var payOrderType: kotlin.String? = null//订单类型

    var corpId: kotlin.String? = "undefined"//默认undefined

    /**
     * Null until set; each entry describes one charge by its receivable id, description, amount
     * and period, all kept as strings.
     */
    var paymentDetails: MutableList<PaymentDetailsBean>? = null

    class PaymentDetailsBean {
        var chargeReceivableId: kotlin.String? = null//收费记录id

        var chargeDesc: kotlin.String? = null//费项描述

        var chargeAmount: kotlin.String? = null//费项金额

        var chargeCostDate: kotlin.String? = null//费项周期

    }
}
