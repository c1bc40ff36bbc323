/*
 * Serializable bundle linking a user's MdmUser profile to community, organization and new-user
 * data.
 */
package com.fenritor.app.library.uc.user.model

import java.io.Serializable

data class UserAttrs(
    val currentCommunityId: String,
    val mdmUser: MdmUser,
    val orgId: String,
    val saasid: String,
    val isNewUser: Boolean
): Serializable
