/*
 * Holds a door's line position, code string, major line and repair area, all null until assigned.
 */
package com.fenritor.app.library.workorder.model

class DoorExpand {
    var line_posi_key: String? = null
    var line_posi_name: String? = null
    var code_str: String? = null
    var majorLine: MajorLine? = null
    var repair_area: DoorRepairArea? = null

}
