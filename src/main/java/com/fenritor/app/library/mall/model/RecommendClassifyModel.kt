/*
 * Holds one classification entry: its id, its name and an integer sort value.
 */
package com.fenritor.app.library.mall.model

data class RecommendClassifyModel(
    val classifyId: String,
    val classifyName: String,
    val sort: Int
)
