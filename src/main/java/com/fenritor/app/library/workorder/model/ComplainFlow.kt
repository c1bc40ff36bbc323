package com.fenritor.app.library.workorder.model

/**
 * One complaint in a staff-side flow list.
 */
class ComplainFlow
