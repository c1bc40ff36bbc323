/*
 * Immutable key and name string lists, both required and non-null when constructed.
 */
package com.fenritor.app.library.workorder.model

data class RepairArea(
    val key: List<String>,
    val name: List<String>
)
