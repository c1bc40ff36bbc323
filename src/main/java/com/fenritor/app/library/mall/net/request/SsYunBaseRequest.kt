/*
 * Wraps a nullable payload with nullable community and user ids, plus preset device, os, source
 * and version strings.
 */
package com.fenritor.app.library.mall.net.request

class SsYunBaseRequest<T> {
    var communityId : String? = null
    var param : T? = null
    var userId : String? = null
    var device : String = "miniapp"
    var os : String = "miniapp"
    var callSource : String = "6"
    var sessionKey : String = ""
    var version : String = "8.2.9"
    var ip : String? = ""
}
