package com.fenritor.app.library.member.model

/**
 * 活动详情: the sign-in page reads its status ("closed" ends it) and end time.
 */
class ActivityModel {
    var id: String? = null
    var status: String? = null
    var endTime: String? = null
}
