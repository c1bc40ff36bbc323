package com.fenritor.app.library.member.net.request

/**
 * A phone contact signed up with the member for an activity.
 */
class MyContacts {
    var fullname: String? = null
    var telephone: String? = null
    var firstPinYin: String? = null
    var isSelected: Boolean = false
    var activityId: String? = null
    var memberId: String? = null
    var email: String? = null
    var sex: String? = null
    var houseJson: String? = null
}
