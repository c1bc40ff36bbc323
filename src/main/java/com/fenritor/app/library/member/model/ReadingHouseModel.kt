/*
 * Describes a house with the ids and names of its divide, building and unit, plus identity and
 * state, all nullable strings.
 */
package com.fenritor.app.library.member.model

class ReadingHouseModel {

    var houseName: String? = null
    var houseId: String? = null
    var divideId: String? = null
    var divideName: String? = null
    var id: String? = null
    var identity: String? = null
    var buildingId: String? = null
    var buildingName: String? = null
    var state: String? = null
    var unitId: String? = null
    var unitName: String? = null
}
