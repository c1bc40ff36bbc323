/*
 * Serializable record of one appended complaint entry, all fields untyped.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

data class ComplainAppend(
    val F_ac_content: Any,
    val F_ac_time: Any,
    val F_ac_user: Any,
    val F_ac_user_id: Any
) : Serializable
