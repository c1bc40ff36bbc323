/*
 * One repair category entry, linked by parentId and a children list; all nine fields are required
 * and non-null.
 */
package com.fenritor.app.library.workorder.model

data class RepairTypeModel(
        val categoryId: String,
        val children: List<Children>,
        val dataKey: String,
        val dataName: String,
        val enabledFlag: String,
        val expand: String,
        val id: String,
        val parentId: String,
        val sn: String
)
