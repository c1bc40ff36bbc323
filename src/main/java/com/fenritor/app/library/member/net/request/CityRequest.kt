/*
 * Five nullable String fields; only cityName starts as an empty string, and the rest start null.
 */
package com.fenritor.app.library.member.net.request

class CityRequest {
    var cityId: String? = null
    var cityName: String? = ""
    var divideId: String? = null
    var buildingId: String? = null
    var unitId: String? = null
}
