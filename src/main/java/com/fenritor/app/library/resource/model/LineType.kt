package com.fenritor.app.library.resource.model

/**
 * 线路类型: a line's key and name.
 */
class LineType {
    var key: String? = null
    var name: String? = null
}
