/*
 * Names the patrol order states, each carrying the numeric code PatrolWorkOrder stores.
 */
package com.fenritor.app.library.resource.workorder.model

enum class PatrolWorkSate(state: Int) {
    NEW(1),
    HANDING(2),
    CLOSED(3),
    ;

    var state:Int =0


    init {
        this.state = state
    }
}
