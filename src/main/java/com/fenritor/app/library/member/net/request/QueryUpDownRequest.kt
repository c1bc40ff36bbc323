/*
 * Holds announcement, member and activity ids, each null until set.
 */
package com.fenritor.app.library.member.net.request

class QueryUpDownRequest {

    var communityAnnouncementId: String? = null

    var memberId: String? = null
    var activityId: String? = null


}
