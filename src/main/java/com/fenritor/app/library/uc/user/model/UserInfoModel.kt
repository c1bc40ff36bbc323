package com.fenritor.app.library.uc.user.model

/**
 * The member's profile as the backend keeps it, with the estate ("divide") and tenant of the last
 * login.
 */
class UserInfoModel {
    var id: String? = null
    var userId: String? = null
    var account: String? = null
    var mobile: String? = null
    var username: String? = null
    var fullname: String? = null
    var nikeName: String? = null
    var photo: String? = null
    var sex: String? = null
    var birthday: String? = null
    var address: String? = null
    var nationality: String? = null
    var idCard: String? = null
    var email: String? = null
    var divideIdOfLastLogin: String? = null
    var divideNameOfLastLogin: String? = null
    var tenantIdOfLastLogin: String? = null
    var cityCode: String? = null
    var cityName: String? = null
}
