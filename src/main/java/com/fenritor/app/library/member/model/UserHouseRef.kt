/*
 * Bundles house members with a person count, relation text and a mutable showDel flag.
 */
package com.fenritor.app.library.member.model

data class UserHouseRef(val houseMemberDtos: List<HouseMemberDto>,
                        val personNum: Int,
                        val relation: String,
                        var showDel: Boolean
)
