/*
 * Mutable holder of nullable key and name string lists, both null until assigned.
 */
package com.fenritor.app.library.workorder.model

class FlowTypeBean {
    var key: List<String>? = null
    var name: List<String>? = null
}
