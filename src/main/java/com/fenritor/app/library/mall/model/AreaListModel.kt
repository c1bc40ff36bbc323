/*
 * Describes one shop entry; select is the only mutable field and defaults to false.
 */
package com.fenritor.app.library.mall.model

data class AreaListModel(
    val communityId: String,
    val createdOn: String,
    val id: String,
    val imageUrl: String,
    val shopCode: String,
    val shopName: String,
    val slogan: String,
    var select:Boolean=false
)
