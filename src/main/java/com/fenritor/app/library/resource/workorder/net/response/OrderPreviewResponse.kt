package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.resource.workorder.model.OrderPreviewPage

/**
 * Page of previewed orders.
 */
class OrderPreviewResponse : BaseResponse<OrderPreviewPage>()
