package com.fenritor.app.library.member.model

/**
 * 确认订单: payStatus 1 or 2 means the order is paid.
 */
class ConfirmOrderModel {
    var payStatus: Int = 0
}
