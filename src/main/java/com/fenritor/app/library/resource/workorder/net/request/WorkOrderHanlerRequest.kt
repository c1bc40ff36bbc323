/*
 * Carries one nullable taskId whose setter and getter only store and return the value.
 */
package com.fenritor.app.library.resource.workorder.net.request

class WorkOrderHanlerRequest {

    var taskId: String? = null
        set(value) {
            field = value
        }
        get() {
            return field
        }
}
