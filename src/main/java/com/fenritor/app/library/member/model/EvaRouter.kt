/*
 * Holds an inner link path, a module type and an outer link path.
 */
package com.fenritor.app.library.member.model

data class EvaRouter(val innerLinkPath: String, val moduleType: String, val outLinkPath: String)
