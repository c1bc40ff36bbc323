/*
 * Login session record whose nested attributes may be null.
 */
package com.fenritor.app.library.uc.user.model

data class UserModel(
        val token: String,
        val username: String,
        val account: String,
        val userId: String,
        val openid: String,
        val expiration: String,
        val loginStatus: Boolean,
        val userAttrs: UserAttrs?
) {
        /**
         * No-arg constructor yields an empty, logged-out user: blank strings, loginStatus false,
         * userAttrs null.
         */
        constructor() : this("", "", "", "", "", "", false, null)
}
