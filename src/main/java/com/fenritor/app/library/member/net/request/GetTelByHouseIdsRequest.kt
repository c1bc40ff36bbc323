/*
 * Wraps one nullable array of String ids, which stays null until a caller assigns it.
 */
package com.fenritor.app.library.member.net.request

class GetTelByHouseIdsRequest {
    var resourceIdList: Array<String>? = null
}
