package com.fenritor.app.library.member.model

/**
 * 社区公告. type is "notice", "Briefing" and the like.
 */
class NoticeModel {
    var id: String? = null
    var title: String? = null
    var type: String? = null
    var content: String? = null
    var releaseTime: String? = null
}
