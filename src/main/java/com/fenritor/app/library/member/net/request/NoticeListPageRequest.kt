/*
 * Extends PageRquest with organization, community, importance and end-time filters, all nullable
 * strings.
 */
package com.fenritor.app.library.member.net.request

import com.fenritor.app.library.common.model.PageRquest

class NoticeListPageRequest : PageRquest() {
    //    公司ID
    var org_id: String? = null
    var communityId: String? = null
    var is_important: String? = null
    var end_time: String? = null
}
