package com.fenritor.app.library.member.net.request

import com.fenritor.app.base.paging.bean.Query

/**
 * Activity list filter; the list asks by org_id and memberId, "my activities" by member_id.
 */
class GetExerciseListRequest : Query() {
    var org_id: String? = null
    var memberId: String? = null
    var member_id: String? = null
}
