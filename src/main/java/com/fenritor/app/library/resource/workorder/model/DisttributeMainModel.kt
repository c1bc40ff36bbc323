package com.fenritor.app.library.resource.workorder.model

/**
 * Main record of a distributed work order.
 */
class DisttributeMainModel
