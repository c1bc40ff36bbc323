package com.fenritor.app.library.uc.user.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.uc.user.model.UserModel

/**
 * The login answer; value holds the user and the token.
 */
class LoginResponse : BaseResponse<UserModel>()
