/*
 * Holds parallel key and name lists; their lengths are not checked.
 */
package com.fenritor.app.library.workorder.model

data class Bxqy(
    val key: List<String>,
    val name: List<String>
)
