package com.fenritor.app.library.mdm.model

/**
 * A building (level 1) or a unit (level 2, parentId = its building's id) of a grid's range.
 */
class BuildingUnit {
    var id: String? = null
    var parentId: String? = null
    var level: Int = 0
    /**
     * Set by DivideGrid for a building: its units.
     */
    var children: List<BuildingUnit>? = null
}
