package com.fenritor.app.library.uc.user.net.request

/**
 * A new feedback entry; attachment is the JSON list of the uploaded images.
 */
class FeedBackAddRequest {
    var communityId: String? = null
    var communityName: String? = null
    var projectId: String? = null
    var projectName: String? = null
    var title: String? = null
    var issueType: Int? = null
    var content: String? = null
    var attachment: String? = null
}
