/*
 * Holds a non-null cityId with an empty default and a nullable divName that starts null.
 */
package com.fenritor.app.library.member.net.request

class GetAreaRequest {
    var cityId: String = ""
    var divName: String? = null
}
