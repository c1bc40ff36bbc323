package com.fenritor.app.library.workorder.model

/**
 * One repair order of the staff-side lists.
 */
class RepairsModel
