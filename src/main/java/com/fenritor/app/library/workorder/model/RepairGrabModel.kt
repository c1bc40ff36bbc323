package com.fenritor.app.library.workorder.model

/**
 * One repair order open to grabbing.
 */
class RepairGrabModel
