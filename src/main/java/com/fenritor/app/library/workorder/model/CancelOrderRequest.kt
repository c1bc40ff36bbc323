/*
 * Holds taskId, procInstId and type; the ids start null, type starts empty.
 */
package com.fenritor.app.library.workorder.model

class CancelOrderRequest {
    var taskId: String? = null
    var procInstId: String? = null
    var type = ""

}
