/*
 * Phone-only body shared by getCheckNum and loginAndRegCode verification requests.
 */
package com.fenritor.app.library.uc.user.net.request

class CheckNumRequest {

    var phone: String? = null

}
