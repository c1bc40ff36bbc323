/*
 * Four non-nullable String fields with empty defaults, so none is ever null.
 */
package com.fenritor.app.library.member.net.request

class ActivitySignRequest {
    var id: String = ""
    var activityId: String = ""
    var fullname: String = ""
    var telephone: String = ""
}
