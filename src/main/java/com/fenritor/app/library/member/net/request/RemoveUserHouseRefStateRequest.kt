/*
 * Carries a single houseOwnerRefId, which stays null until a caller sets it.
 */
package com.fenritor.app.library.member.net.request

class RemoveUserHouseRefStateRequest {

    var houseOwnerRefId: String? = null

}
