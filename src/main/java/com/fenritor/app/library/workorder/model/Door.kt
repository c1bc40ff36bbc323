package com.fenritor.app.library.workorder.model

/**
 * One node of the indoor repair category tree: a section whose children are its categories. A
 * clone shares the children list until setChildren replaces it.
 */
class Door : Cloneable {
    var dataKey: String? = null
    var dataName: String? = null
    var children: List<Door>? = null
    var expand: DoorExpand? = null

    public override fun clone(): Door {
        return super.clone() as Door
    }
}
