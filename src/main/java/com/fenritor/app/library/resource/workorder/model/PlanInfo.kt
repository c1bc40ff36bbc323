/*
 * Holds a plan work order's detail data, buttons and extension applications.
 */
package com.fenritor.app.library.resource.workorder.model

/**
 * 计划工单详细数据
 */

class PlanInfo {
    val data: Data? = null
    var extensionApplication: ArrayList<ExtensionApplication>? = null
    val buttons: List<Buttons>? = null

    /**
     * Returns the first item in list order whose applyType matches, and null when the list is
     * null, empty or has no match.
     */
    fun getExt(applyType: Int): ExtensionApplication? {
        val buttons = extensionApplication
        if (buttons == null || buttons?.size == 0) {
            return null

        }
        for(item in buttons!!){
            if(applyType == item.applyType){
                return item
            }
        }
        return null
    }
}
