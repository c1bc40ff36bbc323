package com.fenritor.app.library.uc.user.model

/**
 * One feedback entry of the user, in the list and in the detail.
 */
class FeedBackListModel {
    var id: String? = null
    var content: String? = null
    var createTime: String? = null
    var stateName: String? = null
}
