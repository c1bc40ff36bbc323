/*
 * Carries three nullable id strings, each null until set; the getters return the stored value.
 */
package com.fenritor.app.library.resource.workorder.net.request

class PatrolDetialRequest{
    var taskId: String? = null
        get() = field
    var proInsId: String? = null
        get() = field
    var taskNodeId: String? = null
        get() = field
}
