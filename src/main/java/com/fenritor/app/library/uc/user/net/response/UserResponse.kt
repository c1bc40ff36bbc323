package com.fenritor.app.library.uc.user.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.uc.user.model.UserInfoModel

/**
 * One user's profile.
 */
class UserResponse : BaseResponse<UserInfoModel>()
