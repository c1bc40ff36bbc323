package com.fenritor.app.library.workorder.model

/**
 * A work-order type with its line.
 */
class TypeAndLine
