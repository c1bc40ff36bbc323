package com.fenritor.app.library.uc.user.net.request

/**
 * Body of the password reset: the phone, its SMS code and the MD5 of the new password.
 */
class ForgetPwdRequest {
    var mobile: String? = null
    var code: String? = null
    var newPwd: String? = null
}
