/*
 * Filter holder: its Strings and lists start null, isArrears is a non-null Int at 0, and the
 * nullable type starts at 4.
 */
package com.fenritor.app.library.member.net.request

class GetFeeRequest {
    var divideId: String? = null
    var buildingId: MutableList<String>? = null
    var unitIds: MutableList<String>? = null
    var houseIdS: MutableList<String>? = null
    var grid: String? = null
    var isArrears: Int = 0
    var type: Int? = 4
    var tenantId: String? = null
}
