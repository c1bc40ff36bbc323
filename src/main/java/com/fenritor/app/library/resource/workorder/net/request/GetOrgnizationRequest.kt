/*
 * Copies the constructor argument into id, replacing its empty default during construction.
 */
package com.fenritor.app.library.resource.workorder.net.request

class GetOrgnizationRequest(id : String) {
    var id: String = ""

    init {
        this.id = id
    }
}
