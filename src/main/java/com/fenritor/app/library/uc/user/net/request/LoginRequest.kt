package com.fenritor.app.library.uc.user.net.request

/**
 * Body of the password login: the account and the MD5 of the password.
 */
class LoginRequest {
    var username: String? = null
    var password: String? = null
}
