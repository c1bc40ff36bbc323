package com.fenritor.app.library.workorder.model

/**
 * Phone of the staff member on a work order.
 */
class GetTelByInstIdModel {
    var userId: String? = null
    var fullname: String? = null
    var mobile: String? = null
}
