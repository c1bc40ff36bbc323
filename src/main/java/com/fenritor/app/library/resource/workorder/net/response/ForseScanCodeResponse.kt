package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse

/**
 * Whether the order must be scanned to proceed.
 */
class ForseScanCodeResponse : BaseResponse<Any>()
