package com.fenritor.app.library.uc.user.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.uc.user.model.CheckNumModel

/**
 * Answer to a verification-code request.
 */
class CheckNumResponse : BaseResponse<CheckNumModel>()
