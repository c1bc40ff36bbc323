/*
 * Pairs a nullable id with a nullable defkey, each reachable only through its getter and setter,
 * and both null by default.
 */
package com.fenritor.app.library.resource.workorder.net.request

class GetNodeIdRequest {
    private var id: String? = null
    private var defkey: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getDefkey(): String? {
        return defkey
    }

    fun setDefkey(defkey: String?) {
        this.defkey = defkey
    }
}
