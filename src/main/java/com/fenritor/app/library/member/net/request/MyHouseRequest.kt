package com.fenritor.app.library.member.net.request

/**
 * Paging is sent as strings.
 */
class MyHouseRequest {
    var memberId: String? = null
    var page: String? = null
    var pageSize: String? = null
}
