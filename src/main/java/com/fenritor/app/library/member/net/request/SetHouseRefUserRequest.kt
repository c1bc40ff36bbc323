package com.fenritor.app.library.member.net.request

/**
 * Binds a member to a house (owner verification) or adds a person to it. identity and relation
 * hold dictionary keys, correlation the relation to the owner, state "verified" or "unverified".
 */
class SetHouseRefUserRequest {
    var memberId: String? = null
    var mdmHouseId: String? = null
    var houseId: String? = null
    var divideId: String? = null
    var identity: String? = null
    var relation: String? = null
    var correlation: String? = null
    var verCode: String? = null
    var state: String? = null
    var memberName: String? = null
    var memberPhone: String? = null
    var name: String? = null
    var phoneList: Array<String>? = null
}
