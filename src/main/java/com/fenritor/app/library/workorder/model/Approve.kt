package com.fenritor.app.library.workorder.model

/**
 * One approval task of the staff-side lists.
 */
class Approve
