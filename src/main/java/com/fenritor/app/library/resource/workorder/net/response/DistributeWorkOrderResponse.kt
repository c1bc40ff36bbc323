package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.resource.workorder.model.DistributeWorkOrder

/**
 * One distributed work order.
 */
class DistributeWorkOrderResponse : BaseResponse<DistributeWorkOrder>()
