/*
 * Gives PageResult a concrete type for paged PatrolWorkOrder lists.
 */
package com.fenritor.app.library.resource.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class PatrolWorkOrderPage  : PageResult<PatrolWorkOrder>() {



}
