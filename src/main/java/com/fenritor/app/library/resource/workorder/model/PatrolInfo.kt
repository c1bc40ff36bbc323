/*
 * Holds a patrol work order's detail: buttons, task id, main data and two application records, all
 * nullable.
 */
package com.fenritor.app.library.resource.workorder.model

/**
 * 巡检工单详细数据
 */

class PatrolInfo {
    var buttons: List<PatrolButton>? = null

    var taskId:String? = null

    var data: PatrolMain? = null

    var extensionApplication: ExtensionApplication? = null

    var delayExtensionApplication: DelayExtensionApplication? = null
}
