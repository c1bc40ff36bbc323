package com.fenritor.app.library.uc.user.model

/**
 * One feedback entry of the user, in the list and in the detail; the detail's handling records
 * (their content and time) are entries too.
 */
class FeedBackListModel {
    var id: String? = null
    var content: String? = null
    var createTime: String? = null
    var stateName: String? = null
    var handleList: List<FeedBackListModel>? = null
}
