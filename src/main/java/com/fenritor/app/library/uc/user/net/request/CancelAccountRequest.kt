/*
 * Body shared by cancelAccountCode and cancelAccount; all three fields start null.
 */
package com.fenritor.app.library.uc.user.net.request

class CancelAccountRequest {
    var phone: String? = null
    var smsCode: String? = null
    var account: String? = null
}
