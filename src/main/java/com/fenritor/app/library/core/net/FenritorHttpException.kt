package com.fenritor.app.library.core.net

import com.fenritor.app.base.http.BaseResponse

/** The backend answered, but not with success: [response] holds its code and message. */
class FenritorHttpException(val response: BaseResponse<*>) : RuntimeException(response.msg)
