/*
 * Three nullable String fields; corpId starts as the literal text "undefined" rather than null.
 */
package com.fenritor.app.library.member.net.request

class GetAdvanceRequest {
    var divideId: String? = null
    var houseId: String? = null
    var corpId: String? = "undefined"
}
