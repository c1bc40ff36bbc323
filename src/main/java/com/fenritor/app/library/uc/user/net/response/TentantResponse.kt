package com.fenritor.app.library.uc.user.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.uc.user.model.TenantModel

/**
 * The tenant found by its enterprise code.
 */
class TentantResponse : BaseResponse<TenantModel>()
