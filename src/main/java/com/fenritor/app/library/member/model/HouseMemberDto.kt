/*
 * Carries one house member's contact, relation and ownership values; only cityNameFirstPinyin is
 * mutable and defaults to empty.
 */
package com.fenritor.app.library.member.model

/**
 * As a data class, equals, hashCode and copy include every constructor property, and the Any
 * fields accept any non-null value.
 */
data class HouseMemberDto(
        val cellphone: String,
        val cellphone2: Any,
        val cellphone3: Any,
        val clientType: Int,
        val divideId: String,
        val houseOwnerRefId: String,
        val inDate: Any,
        val isPropertyowner: Any,
        val name: String,
        val ownerId: String,
        val phoneList: List<String>,
        val relation: String,
        val relationName: String,
        var cityNameFirstPinyin: String = ""
)
