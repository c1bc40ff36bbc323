package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.resource.workorder.model.ResendOrderModel

/**
 * Reply to resending an order.
 */
class ResendOrderResponse : BaseResponse<ResendOrderModel>()
