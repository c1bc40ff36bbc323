/*
 * Lists fee entries per house, each with an amount, arrears level, type, building id and unit id.
 * Numeric fields default to zero.
 */
package com.fenritor.app.library.member.model

class GetFeeModel {

    var feeList:List<FeeListBean>? = null

    class FeeListBean {

        var houseTotal: Any? = null
        var feeAmount = 0.0
        var houseId: String? = null
        var feeTotal: Any? = null
        var feeHouseTotal: Any? = null
        var unitId: String? = null
        var arrearsLevel = 0
        var type = 0
        var buildingId: String? = null
    }
}
