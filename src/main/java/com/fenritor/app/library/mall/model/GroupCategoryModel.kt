/*
 * Holds one category entry with its id, image address and display name.
 */
package com.fenritor.app.library.mall.model

data class GroupCategoryModel(
    val Id: String,
    val ImageUrl: String,
    val Name: String
)
