/*
 * Mutable counterpart of RepairArea whose key and name lists start as null.
 */
package com.fenritor.app.library.workorder.model

class RepairAreaBean {
    var key: List<String>? = null
    var name: List<String>? = null
}
