/*
 * Door permission result, split into indoor and outdoor door lists, each null until set.
 */
package com.fenritor.app.library.workorder.model

/**
 * description: 门禁权限门信息
 */
class DoorResult {
    var indoor: List<Door>? = null
    var outdoor: List<Door>? = null
}
