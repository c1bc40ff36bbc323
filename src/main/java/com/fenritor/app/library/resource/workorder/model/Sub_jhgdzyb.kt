package com.fenritor.app.library.resource.workorder.model

/**
 * One work item of a plan work order.
 */
class Sub_jhgdzyb
