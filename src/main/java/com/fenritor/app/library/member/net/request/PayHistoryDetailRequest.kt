/*
 * Carries one serial number, which starts empty rather than null.
 */
package com.fenritor.app.library.member.net.request

class PayHistoryDetailRequest {
    var serialNum: String? = ""
}
