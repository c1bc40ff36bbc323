/*
 * Pairs a grid name, which defaults to a fixed label, with an optional user.
 */
package com.fenritor.app.library.member.model

data class GetTelByHouseIdsModel(val gridName: String = "你的专属管家", var user: User? = null)
