package com.fenritor.app.library.workorder.model

/**
 * A contact phone looked up by user id.
 */
class TelModel {
    var mobile: String? = null
}
