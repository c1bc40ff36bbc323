/*
 * Request shared by MemberRepository's getPhoneByHouseId and checkPhone.
 */
package com.fenritor.app.library.member.net.request

class PhoneByHouseIdRequest {
    var houseId: String? = null
    var divideId: String? = null
    var cellphone: String? = null
    var tenantId: String? = null
}
