/*
 * Extends PageRquest with one optional params object, which stays null until setParams is called.
 */
package com.fenritor.app.library.resource.workorder.net.request

class GetJobRequest : PageRquest() {
    private var params: params? = null

    fun getParams(): params? {
        return params
    }

    fun setParams(params: params?) {
        this.params = params
    }


    /**
     * Has no members, so an instance adds no data.
     */
    class params() {

    }
}
