package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse

/**
 * Reply to a close application.
 */
class ApplyCloseResponse : BaseResponse<Any>()
