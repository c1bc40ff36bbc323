/*
 * Maps a house to its phone numbers, both as a flat list and grouped by Relations.
 */
package com.fenritor.app.library.member.model

class PhoneByHouseIdModel {

    var houseId: String? = null
    var divideId: String? = ""
    var relation: List<Relations>? = null
    var cellPhone: List<String>? = null

}
