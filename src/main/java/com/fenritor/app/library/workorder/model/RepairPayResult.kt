package com.fenritor.app.library.workorder.model

/**
 * 维修项目缴费
 */
data class RepairPayResult(
    val orderNo: String,//	string	水电运营系统订单号
    val payMoney: String,//	string	订单总金额
    val waOrderNo: String,    //对接微通统一收费订单号
    val appPayRequest: Any//	object	微信返回的支付参数
)
