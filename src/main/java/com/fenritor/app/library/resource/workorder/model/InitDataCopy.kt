package com.fenritor.app.library.resource.workorder.model

/**
 * Initial data of a plan work order.
 */
class InitDataCopy
