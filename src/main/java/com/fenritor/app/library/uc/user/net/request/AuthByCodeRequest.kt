/*
 * Body for AuthByCode, carrying the single code field to the server.
 */
package com.fenritor.app.library.uc.user.net.request

class AuthByCodeRequest {
    var code: String? = ""
}
