package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.resource.workorder.model.PlanWorkOrderPage

/**
 * Page of plan work orders.
 */
class PlanListResponse : BaseResponse<PlanWorkOrderPage>()
