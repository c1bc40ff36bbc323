package com.fenritor.app.library.resource.workorder.model

/**
 * One work order of the staff-side order lists.
 */
class OrderListModel
