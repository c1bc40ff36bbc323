/*
 * Extends PageRquest with house, channel and pay-time range fields; pageNum starts at 1 and
 * channel at "0".
 */
package com.fenritor.app.library.member.net.request

import com.fenritor.app.library.common.model.PageRquest

class PayHistroyPageRequest : PageRquest() {
    var houseId: kotlin.String? = null
    var pageNum: Int = 1
    var channel: kotlin.String = "0"
    var payTime: String? = null
    var payTimeEnd: String? = null
}
