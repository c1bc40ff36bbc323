/*
 * A non-null tree node that a picker can list, shown by its dataName.
 */
package com.fenritor.app.library.workorder.model

import com.contrarywind.interfaces.IPickerViewData

data class Children(
    val categoryId: String,
    val children: List<ChildrenX>,
    val dataKey: String,
    val dataName: String,
    val enabledFlag: String,
    val expand: ExpandX,
    val id: String,
    val parentId: String,
    val sn: Int
) :IPickerViewData{
    /**
     * Returns dataName unchanged, so nodes sharing a dataName look identical in the picker.
     */
    override fun getPickerViewText(): String {
        return dataName
    }
}
