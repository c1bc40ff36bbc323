/*
 * Describes a house's owed fees: paymentList groups the charges by fee item, and each group holds
 * its own list of per-period receivable entries.
 */
package com.fenritor.app.library.member.model

class FeeOweModel {

    var houseId: String? = null
    var totalPage = 0
    var paymentList: List<PaymentListBean>? = null

    class PaymentListBean {

        var chargeTypeName: String? = null
        var feeTotal = 0.0
        var feeItemName: String? = null
        var feeItemCode: String? = null
        var chargeTypeCode: String? = null
        var chargeDesc: String? = null
        var invoiceType: Int? = null
        var parkingNum: String? = null
        var list: List<ListBean>? = null

    }

    class ListBean {
        var feeItemId: String? = null
        var receivableId: String? = null
        /**
         * Fields typed Any? accept whatever value is supplied, with no conversion to a fixed type.
         */
        var nationalCode: Any? = null
        var isInvoice: Any? = null
        var yearMonth: String? = null
        var receivableAmount: String? = null
        var billDate: Any? = null
        var remark: Any? = null
        var costDateCourse: String? = null
        var isRecepit: String? = null
        /**
         * The cycle start and end dates default to 0 when no value is set.
         */
        var cycleEndDate: Long = 0
        var breakMoney: Any? = null
        var taxRate: Any? = null
        var cycleStartDate: Long = 0
        var paidMoney: String? = null
        var parkingNum: String = ""
        var productCode: Any? = null
        var month: String? = null
        var adjustMoney: String? = null
        /**
         * parkingNum and totalReceivableAmount default to empty strings rather than null.
         */
        var totalReceivableAmount: String = ""
        var status: Any? = null
        /**
         * Entries start as selected because this field defaults to true rather than null.
         */
        var selected: Boolean? = true
    }
}
