/*
 * Immutable pair of non-null string lists, one of keys and one of names.
 */
package com.fenritor.app.library.workorder.model

data class Gzms(
    val key: List<String>,
    val name: List<String>
)
