/*
 * Immutable bundle of a device image string and four nested objects, three of them key/name list
 * pairs.
 */
package com.fenritor.app.library.workorder.model

data class Expand(
    val bxqy: Bxqy,
    val deviceImage: String,
    val gzms: Gzms,
    val problemArea: ProblemArea,
    val problemDesc: ProblemDesc
)
