/*
 * Body for getAppMenuModule; appCode has a preset default, the rest start null.
 */
package com.fenritor.app.library.uc.user.net.request

class AppMenuRequest {
    var appCode: String? = "yysh"
    var divideId: String? = null
    var orgId: String? = null
    var jobCode: String? = null
}
