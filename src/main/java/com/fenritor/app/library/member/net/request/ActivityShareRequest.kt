/*
 * Plain holder of four nullable String fields, each starting null, with no logic.
 */
package com.fenritor.app.library.member.net.request

class ActivityShareRequest {
    var memberId: String? = null
    var activityId: String? = null
    var activityImg: String? = null
    var partInfo: String? = null
}
