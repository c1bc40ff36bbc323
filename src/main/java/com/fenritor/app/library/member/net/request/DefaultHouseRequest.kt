/*
 * Plain holder of two nullable String fields, both starting null, with no behaviour.
 */
package com.fenritor.app.library.member.net.request

class DefaultHouseRequest {
    var memberId: String? = null
    var houseId: String? = null
}
