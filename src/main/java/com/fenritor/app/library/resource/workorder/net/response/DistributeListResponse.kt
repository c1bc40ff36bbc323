package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.resource.workorder.model.DistributeWorkOrderPage

/**
 * Page of distributed work orders.
 */
class DistributeListResponse : BaseResponse<DistributeWorkOrderPage>()
