package com.fenritor.app.library.member.model

/**
 * 活动详情: the sign-in page reads its status ("closed" ends it) and end time, the detail also
 * its enrolment deadline.
 */
class ActivityModel {
    var id: String? = null
    var status: String? = null
    var endTime: String? = null
    var deadlineTime: String? = null
}
