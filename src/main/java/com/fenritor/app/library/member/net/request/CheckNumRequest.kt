package com.fenritor.app.library.member.net.request

/**
 * One request for both sending the binding SMS (phone) and checking it (phone and code).
 */
class CheckNumRequest {
    var phone: String? = null
    var code: String? = null
}
