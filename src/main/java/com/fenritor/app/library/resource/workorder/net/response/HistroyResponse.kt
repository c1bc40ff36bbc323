package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse

/**
 * History of a work order.
 */
class HistroyResponse : BaseResponse<Any>()
