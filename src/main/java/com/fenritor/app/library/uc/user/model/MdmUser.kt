/*
 * Immutable user profile holding identity, location, community and session details, every field a
 * non-null string; Serializable, so the whole record can travel through Java serialization.
 */
package com.fenritor.app.library.uc.user.model

import java.io.Serializable

data class MdmUser(
    val Birthday: String,
    val CityID: String,
    val CityName: String,
    val CommunityId: String,
    val CommunityName: String,
    val ImageUrl: String,
    val ProvinceID: String,
    val ProvinceName: String,
    val RealName: String,
    val SessionKey: String,
    val UserName: String,
    val nickname: String,
    val phoneNum: String,
    val sex: String,
    val signature: String,
    val userId: String
): Serializable
