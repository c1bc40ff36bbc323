package com.fenritor.app.library.member.net.request

/**
 * 周期测评: asks for the prompt of a community and phone; id names the prompt not to show again.
 */
class CycleEvaRequest {
    var id: String? = null
    var communityId: String? = null
    var phone: String? = null
    var pubChannel: String? = null
}
