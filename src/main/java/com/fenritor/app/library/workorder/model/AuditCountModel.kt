package com.fenritor.app.library.workorder.model

/**
 * Count of pending approvals, as AuditCountResponse carries it.
 */
typealias AuditCountModel = Int
