/*
 * Mutable holder for four nullable strings, including thumbsUpDown, all null until set.
 */
package com.fenritor.app.library.mdm.net.request

public class UpdateNoticeLikeBadRequest {
    var thumbsUpDown: String? = null
    var memberId: String? = null
    var communityAnnouncementId: String? = null
    var activityId: String? = null

}
