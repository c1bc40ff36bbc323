/*
 * Holds one person's record linked to a house as plain mutable properties with no behaviour. Every
 * property has a default, so an instance can be created empty and filled in field by field.
 */
package com.fenritor.app.library.workorder.model

class UserInfoByHouseIdModel {
    /**
     * Properties typed Any? have no fixed type, so code reading them must check the runtime type
     * before use.
     */
    var bank: Any? = null
    var bankAccount: Any? = null
    var bankAccountName: Any? = null
    var birthdate: Any? = null
    /**
     * Defaults to an empty string rather than null, unlike most String properties here, so an
     * unset value reads as blank text.
     */
    var cellphone: String? = ""
    var cellphone2: Any? = null
    var cellphone3: Any? = null
    var clientType: Any? = null
    var commAddress: Any? = null
    var companyName: Any? = null
    var corpId: String? = null
    var country: Any? = null
    var countryId: Any? = null
    var createdBy: String? = null
    var creationDate: String? = null
    var credentialsNo: String? = null
    var credentialsType: String? = null
    var divideId: String? = null
    var divideName: String? = null
    var education: Any? = null
    var email: Any? = null
    /**
     * The Int and Long properties default to 0, so an unset value cannot be told apart from an
     * explicit 0.
     */
    var enabledFlag: Int = 0
    var extractFrom: String? = null
    var gender: String? = null
    var homeTown: Any? = null
    var houseId: String? = null
    var householdLocation: String? = null
    var hukouLocation: String? = null
    var id: String? = null
    var inDate: Long = 0
    var isDeleted: Int = 0
    var isPropertyowner: Int = 0
    var maritalState: Any? = null
    var name: String? = ""
    var nationality: Any? = null
    var outDate: Any? = null
    var ownerId: String? = null
    var ownerNum: String? = null
    var qq: Any? = null
    var reason: Any? = null
    var relation: String? = null
    var remark: Any? = null
    var rowVersion: Any? = null
    var sourceFrom: Any? = null
    var systemCode: String? = null
    var taxpayerIdentifyNumber: Any? = null
    var updatedBy: String? = null
    var updationDate: Any? = null
    var wechat: Any? = null
}
