package com.fenritor.app.library.member.model

/**
 * 单元 of a building.
 */
class UnitModel {
    var id: String? = null
    var unitName: String? = null
}
