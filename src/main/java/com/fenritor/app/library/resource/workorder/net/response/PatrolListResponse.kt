package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.resource.workorder.model.PatrolWorkOrderPage

/**
 * Page of patrol work orders.
 */
class PatrolListResponse : BaseResponse<PatrolWorkOrderPage>()
