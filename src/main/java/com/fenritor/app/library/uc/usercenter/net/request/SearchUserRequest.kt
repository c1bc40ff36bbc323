/*
 * Nests optional organization and role id lists inside a nullable params holder, all defaulting to
 * null.
 */
package com.fenritor.app.library.uc.usercenter.net.request

class SearchUserRequest {
    var params: UserIds? = null

    class UserIds {
        var orgIdList: List<String>? = null
        var roleIdList: List<String>? = null
    }

}
