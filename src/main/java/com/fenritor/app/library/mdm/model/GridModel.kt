/*
 * Holds one grid record as mutable fields: nullable strings for text, and plain ints for flags and
 * counters. gridRange stays raw JSON text, and DivideGrid parses it to fill children.
 */
package com.fenritor.app.library.mdm.model

class GridModel {
    var id: String? = null
    var divideId: String? = null
    var projectId: String? = null
    var gridCode: String? = null
    var divideName: String? = null
    var projectName: String? = null
    var gridType: String? = null
    var gridName: String? = null
    var gridRange: String? = null
    var gridRemark: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var housekeeperId: String? = null
    var housekeeperName: String? = null
    var formatAttribute: String? = null
    var secondFormatAttribute: String? = null
    var thirdFormatAttribute: String? = null
    var isDeleted: Int = 0
    var enabledFlag: Int = 0
    var rowVersion: String? = null
    var creationDate: String? = null
    var createdBy: String? = null
    var updatedBy: String? = null
    var updationDate: String? = null
    var updateTimes: Int = 0
    /**
     * It starts true but is nullable, so code that reads it must handle null as a separate case.
     */
    var isLoadMore: Boolean? = true
    /**
     * It stays null unless DivideGrid parses a non-empty gridRange. It then holds only level-1
     * buildings, each carrying its units.
     */
    var children: List<BuildingUnit>? = null
}
