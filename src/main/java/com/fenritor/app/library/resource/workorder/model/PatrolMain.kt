package com.fenritor.app.library.resource.workorder.model

/**
 * Main record of a patrol work order.
 */
class PatrolMain
