package com.fenritor.app.library.uc.user.net.request

/**
 * What the login, register and password screens collect; the SMS calls send it as their body.
 */
class PhoneLoginRequest {
    var mobile: String? = null
    var phone: String? = null
    var code: String? = null
    var password: String? = null
    var photo: String? = null
    var nikeName: String? = null
    var type: String? = null
    var openid: String? = null
}
