/*
 * Adds a thumbsUpDown value to the announcement, member and activity ids used by
 * QueryUpDownRequest.
 */
package com.fenritor.app.library.member.net.request

class UpdateNoticeLikeBadRequest {

    var communityAnnouncementId: String? = null

    var memberId: String? = null
    var activityId: String? = null
    var thumbsUpDown: String? = null

}
