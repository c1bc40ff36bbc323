package com.fenritor.app.library.workorder.model

/**
 * The line (归属渠道) a repair category belongs to.
 */
class MajorLine {
    var key: String? = null
    var name: String? = null
}
