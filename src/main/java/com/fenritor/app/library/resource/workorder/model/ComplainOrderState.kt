/*
 * Maps complaint order states to lowercase strings, and init overwrites the "added" default, so
 * RESPONSE yields "for_response".
 */
package com.fenritor.app.library.resource.workorder.model

enum class ComplainOrderState(value:String) {
    ADD("added"),
    RESPONSE("for_response"),
    DEALING("dealing"),
    RETURN_VISIT("return_visit"),
    CLOSED("closed"),
    Confirm("for_confirm");

    var state = "added"

    init {
        this.state = value
    }
}
