/*
 * Request sent by MemberRepository.checkIfAdded, whose answer comes back as an Int.
 */
package com.fenritor.app.library.member.net.request

class CheckIfAddRequest {
    var activityId: String? = null
    var memberId: String? = null
}
