/*
 * Holds one payment's detail: a tax id, a total amount, and charge lines grouped by month, where
 * each DeatilBean group holds its own ListBean entries.
 */
package com.fenritor.app.library.member.model

class PayHistroyDetailModel {

    var taxId: String? = ""
    var payAmount = 0.0
    var pointAccount: Any? = null
    /**
     * Each DeatilBean pairs a month string with that month's ListBean charges.
     */
    var deatil: List<DeatilBean>? = null

    class DeatilBean {

        var month: String? = null
        var list: List<ListBean>? = null
    }

    class ListBean {
        var id: String? = ""
        var chargeDesc: String? = null
        var chargeParkingId: Any? = null
        var chargeCostDate: String? = null
        var chargeTypeCode: Any? = null
        var chargeAmount = 0.0
        var costTypeName: Any? = null
        var chargeReceivableId: String? = null
        var chargeTypeName: String? = null
        var paymentId: String? = ""
        var costTypeCode: Any? = null

    }
}
