package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.resource.workorder.model.OrderListPage

/**
 * Page of staff-side orders.
 */
class OrderListResponse : BaseResponse<OrderListPage>()
