package com.fenritor.app.library.resource.workorder.model

/**
 * One plan work order.
 */
class PlanWorkOrder
