/*
 * Mutable holder for three nullable string ids, each null until assigned.
 */
package com.fenritor.app.library.mdm.net.request

public class QueryUpDownRequest {
    var activityId: String? = null
    var communityAnnouncementId: String? = null
    var memberId: String? = null//用户id


}
