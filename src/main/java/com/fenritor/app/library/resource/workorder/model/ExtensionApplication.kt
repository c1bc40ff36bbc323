package com.fenritor.app.library.resource.workorder.model

/**
 * An extension or close application on a work order; applyType tells which kind.
 */
class ExtensionApplication {
    var applyType: Int = 0
}
