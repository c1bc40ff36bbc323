/*
 * Request sent by MemberRepository.getOrderStatus, which replies with a PayStatusModel.
 */
package com.fenritor.app.library.member.net.request

class GetPayStatusRequest {
    var id: String? = null
}
