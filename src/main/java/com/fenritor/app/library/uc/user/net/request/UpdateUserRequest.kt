package com.fenritor.app.library.uc.user.net.request

/**
 * Profile fields to change; the ones left null are not changed.
 */
class UpdateUserRequest {
    var fullname: String? = null
    var photo: String? = null
    var sex: String? = null
    var birthday: String? = null
    var address: String? = null
    var nationality: String? = null
    var idCard: String? = null
}
