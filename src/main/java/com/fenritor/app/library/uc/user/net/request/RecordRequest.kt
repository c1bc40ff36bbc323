package com.fenritor.app.library.uc.user.net.request

/**
 * One entry of the login log: who opened the app, where, on which device and app version.
 */
class RecordRequest {
    var userName: String? = null
    var userId: String? = null
    var account: String? = null
    var divideId: String? = null
    var divideName: String? = null
    var projectId: String? = null
    var houseId: String? = null
    var houseName: String? = null
    var appVersion: String? = null
    var appVersionName: String? = null
    var operSystem: String? = null
    var scene: String? = null
    var deviceNo: String? = null
}
