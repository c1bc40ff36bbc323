/*
 * Request sent by MemberRepository.changePayMethod; both Int fields start at 0.
 */
package com.fenritor.app.library.member.net.request

class ChangePayMethodRequest {
    var id: Int = 0
    var payMethod: Int = 0
}
