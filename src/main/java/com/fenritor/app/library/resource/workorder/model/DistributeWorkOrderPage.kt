/*
 * Specialises PageResult to a page of DistributeWorkOrder items and adds no members.
 */
package com.fenritor.app.library.resource.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class DistributeWorkOrderPage : PageResult<DistributeWorkOrder>() {
}
