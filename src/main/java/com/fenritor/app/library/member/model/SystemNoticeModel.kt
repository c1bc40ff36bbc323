/*
 * One system notification, delivered by MemberRepository's getSystemNotice and
 * getSystemNoticeDetail.
 */
package com.fenritor.app.library.member.model

/**
 * 系统通知.
 */
class SystemNoticeModel {
    var id: String? = null
    var title: String? = null
    var content: String? = null
    var releaseTime: String? = null
}
