package com.fenritor.app.library.uc.user.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.uc.user.model.UpdateAppModel

/**
 * Answer of the app update check.
 */
class UpdateAppResponse : BaseResponse<UpdateAppModel>()
