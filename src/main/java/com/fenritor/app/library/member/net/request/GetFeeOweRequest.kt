/*
 * A single nullable houseId field that starts null; a plain holder with no behaviour.
 */
package com.fenritor.app.library.member.net.request

class GetFeeOweRequest {
    var houseId: String? = null
}
