/*
 * Immutable holder of two required string lists: keys and names.
 */
package com.fenritor.app.library.workorder.model

data class ProblemDesc(
    val key: List<String>,
    val name: List<String>
)
