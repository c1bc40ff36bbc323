package com.fenritor.app.library.workorder.net.request

import com.fenritor.app.base.paging.bean.Query

/**
 * Paged work-order list of one customer: useId and mobile name the customer, bxAreaId the repair
 * area (indoor/outdoor), state the comma-separated states wanted.
 */
class RepairListRequest : Query() {
    var useId: String? = null
    var mobile: String? = null
    var bxAreaId: String? = null
    var state: String? = null
}
