/*
 * Immutable record with generated equals and copy over all ten required fields; url takes any
 * type.
 */
package com.fenritor.app.library.member.model

data class HomeDialogModel(
    val appRouter: EvaRouter,
    val evalName: String,
    val hint: Int,
    val id: String,
    val orgId: String,
    val communityId: String,
    val planId: String,
    val url: Any,
    val versionId: String,
    val waitingEval: Int
)
