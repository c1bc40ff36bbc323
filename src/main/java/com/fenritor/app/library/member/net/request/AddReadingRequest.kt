package com.fenritor.app.library.member.net.request

/**
 * Marks a notice or activity read by the member; house is the member's houses as JSON text.
 */
class AddReadingRequest {
    var activityId: String? = null
    var communityAnnouncementId: String? = null
    var memberId: String? = null
    var email: String? = null
    var phone: String? = null
    var sex: String? = null
    var nickName: String? = null
    var house: String? = null
}
