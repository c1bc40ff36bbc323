/*
 * Immutable record whose generated equals, hashCode and copy cover seventeen required fields;
 * fifteen are non-null strings, while assigneeName is typed Any and accepts any non-null value.
 */
package com.fenritor.app.library.member.model

data class HomeMyMatterModel(
    val appRouter: AppRouter,
    val assigneeId: String,
    val assigneeName: Any,
    val businessMessage: String,
    val nodeId: String,
    val oid: String,
    val pendingContent: String,
    val pendingType: String,
    val procDefKey: String,
    val procDefName: String,
    val procInstId: String,
    val projectId: String,
    val projectName: String,
    val taskId: String,
    val workCreationDate: String,
    val workOrderCode: String,
    val workOvertimeState: String
)
