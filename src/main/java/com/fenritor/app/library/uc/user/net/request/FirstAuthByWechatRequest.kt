package com.fenritor.app.library.uc.user.net.request

/**
 * Binds a WeChat account to a phone number on its first login.
 */
class FirstAuthByWechatRequest {
    var phone: String? = null
    var code: String? = null
    var openid: String? = null
    var nickname: String? = null
    var unionId: String? = null
}
