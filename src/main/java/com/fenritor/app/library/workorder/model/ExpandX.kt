/*
 * Pairs a grabOrDistribute string with a RepairArea of key and name lists.
 */
package com.fenritor.app.library.workorder.model

data class ExpandX(
    val grabOrDistribute: String,
    val repair_area: RepairArea
)
