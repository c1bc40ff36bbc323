package com.fenritor.app.library.member.model

/**
 * One entry of a grid's range: a building (level 1) or a unit (level 2) whose parentId is its
 * building's id.
 */
class BuildingUnit {
    var id: String? = null
    var parentId: String? = null
    var level: Int = 0
    var children: List<BuildingUnit>? = null
}
