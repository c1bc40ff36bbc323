/*
 * Holds six string fields, each initialised to "" so none starts null.
 */
package com.fenritor.app.library.resource.workorder.net.request

class ResendOrderRequest {

    var id =""

    var userId = ""

    var opinion = ""

    var userName = ""

    var taskId = ""

    var messageType = ""
}
