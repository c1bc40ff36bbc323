package com.fenritor.app.library.uc.user.net.request

/**
 * Body of the password change.
 */
class ChangePwdRequest(
    var account: String?,
    var newPwd: String?,
    var oldPwd: String?,
    var userNumber: String?
)
