/*
 * Request sent by MemberRepository.changeHouseRefUserState, carrying an id and the new state
 * string.
 */
package com.fenritor.app.library.member.net.request

class ChangeUserHouseRefStateRequest {
    var id: String? = null
    var state: String? = null
}
