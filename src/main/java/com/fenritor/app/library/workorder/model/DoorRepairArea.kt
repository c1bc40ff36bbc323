/*
 * Door location given as a list of names and a list of keys, both null until set.
 */
package com.fenritor.app.library.workorder.model

/**
 * description: 门禁 位置
 */
class DoorRepairArea {
    var name: List<String>? = null
    var key: List<String>? = null
}
