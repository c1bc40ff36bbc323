/*
 * Holds a button's name, alias, form URL and script settings, and the private setters keep every
 * value read-only outside this class.
 */
package com.fenritor.app.library.resource.workorder.model

class Buttons {
    var afterScript: String? = null
        private set
    var alias: String? = null
        private set
    var beforeScript: String? = null
        private set
    var groovyScript: String? = null
        private set
    var name: String? = null
        private set
    var supportScript: Boolean? = null
        private set
    var urlForm: String? = null
        private set
}
