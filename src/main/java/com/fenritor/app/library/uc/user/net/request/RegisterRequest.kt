package com.fenritor.app.library.uc.user.net.request

/**
 * Body of the login or registration by SMS code; password is the MD5 when one is given.
 */
class RegisterRequest {
    var mobile: String? = null
    var code: String? = null
    var password: String? = null
}
