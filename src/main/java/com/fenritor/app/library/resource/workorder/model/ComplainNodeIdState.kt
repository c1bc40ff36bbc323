/*
 * Lists the complaint workflow node ids, and each constant carries its own name as state.
 */
package com.fenritor.app.library.resource.workorder.model

enum class ComplainNodeIdState(value:String) {
    NewComplain("NewComplain"),
    Confirm("Confirm"),
    Response("Response"),
    Handle("Handle"),
    ReturnVisit("ReturnVisit");

    var state = "added"

    init {
        this.state = value
    }
}
