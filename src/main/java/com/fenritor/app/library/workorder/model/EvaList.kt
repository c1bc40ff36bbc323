/*
 * Serializable record pairing an id, key and name with a checked flag.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

data class EvaList(
    var id: String,
    var key: String,
    var name: String,
    var isCheck: Boolean
) : Serializable
