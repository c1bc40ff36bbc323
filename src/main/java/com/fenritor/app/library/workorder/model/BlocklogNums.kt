package com.fenritor.app.library.workorder.model

/**
 * Backlog counts of the staff-side work.
 */
class BlocklogNums
