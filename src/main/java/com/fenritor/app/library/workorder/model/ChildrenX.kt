/*
 * Holds one child entry of a category tree and supplies it as picker data.
 */
package com.fenritor.app.library.workorder.model

import com.contrarywind.interfaces.IPickerViewData

data class ChildrenX(
    val categoryId: String,
    val children: String,
    val dataKey: String,
    val dataName: String,
    val enabledFlag: String,
    val expand: Expand,
    val id: String,
    val parentId: String,
    val sn: Int
): IPickerViewData {
    /**
     * The picker library uses this text as the row label, so each row shows dataName rather than
     * id or dataKey.
     */
    override fun getPickerViewText(): String {
        return dataName
    }
}
