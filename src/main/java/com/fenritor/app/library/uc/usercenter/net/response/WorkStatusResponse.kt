/*
 * Binds the shared BaseResponse wrapper to a plain String payload.
 */
package com.fenritor.app.library.uc.usercenter.net.response

import com.fenritor.app.base.http.BaseResponse

class WorkStatusResponse : BaseResponse<String>()
