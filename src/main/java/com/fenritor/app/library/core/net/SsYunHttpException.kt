package com.fenritor.app.library.core.net

import com.fenritor.app.base.http.SsYunBaseResponse

/** The mall backend answered with a result code other than success. */
class SsYunHttpException(val response: SsYunBaseResponse<*>) : RuntimeException(response.resultMsg)
