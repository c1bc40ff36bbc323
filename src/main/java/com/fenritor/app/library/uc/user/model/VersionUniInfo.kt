/*
 * Serializable version record whose fields are all nullable, so any may be absent.
 */
package com.fenritor.app.library.uc.user.model

import java.io.Serializable

data class VersionUniInfo (
        val url: String?,
        val appId: String?,
        val versionNo: Int?,
        val megDig: String?
): Serializable
