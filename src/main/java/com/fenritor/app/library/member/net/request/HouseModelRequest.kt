/*
 * Holds house, community, building and owner ids and names for a request; userType starts as the
 * string "1".
 */
package com.fenritor.app.library.member.net.request

class HouseModelRequest {
    var houseId: String? = null
    var communityId: String? = null
    var buildingId: String? = null
    var ownerId: String? = null
    var houseName:String? = null
    var communityName:String? = null
    var buildingName:String? = null
    var userType = "1"

}
