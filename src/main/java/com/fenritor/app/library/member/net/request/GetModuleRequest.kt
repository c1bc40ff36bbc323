/*
 * Two nullable Strings that start null and a nullable Int, showAll, that starts at 0.
 */
package com.fenritor.app.library.member.net.request

class GetModuleRequest {
    var divideId: String? = null
    var parentCode: String? = null
    var showAll: Int? = 0
}
