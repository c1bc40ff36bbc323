/*
 * Gives PageResult a concrete type for paged PlanWorkOrder lists.
 */
package com.fenritor.app.library.resource.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class PlanWorkOrderPage  : PageResult<PlanWorkOrder>() {



}
