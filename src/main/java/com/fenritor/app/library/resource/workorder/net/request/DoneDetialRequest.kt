/*
 * Carries two nullable strings, taskNodeId and proInsId, through plain accessors; both stay null
 * until their setters run.
 */
package com.fenritor.app.library.resource.workorder.net.request

class DoneDetialRequest {
    private var taskNodeId: String? = null
    private var proInsId: String? = null

    fun getTaskNodeId(): String? {
        return taskNodeId
    }

    fun setTaskNodeId(taskNodeId: String?) {
        this.taskNodeId = taskNodeId
    }

    fun getProInsId(): String? {
        return proInsId
    }

    fun setProInsId(proInsId: String?) {
        this.proInsId = proInsId
    }
}
