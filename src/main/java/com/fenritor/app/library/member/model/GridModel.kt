/*
 * Holds one grid record as mutable properties that start as null or zero, so an empty instance can
 * be created and filled field by field; dates stay plain strings and nothing here validates or
 * parses them.
 */
package com.fenritor.app.library.member.model

class GridModel {
    /**
     * Nested units under this grid; null until assigned, which differs from an empty list.
     */
    var children: List<BuildingUnit>? = null
    var createdBy: String? = null
    var creationDate: String? = null
    var divideId: String? = null
    var divideName: String? = null
    var enabledFlag = 0
    var endDate: String? = null
    var formatAttribute: String? = null
    var gridCode: String? = null
    var gridName: String? = null
    var gridRange: String? = null
    var gridRemark: String? = null
    var gridType: String? = null
    var housekeeperId: String? = null
    var housekeeperName: String? = null
    var id: String? = null
    var isDeleted = 0
    var projectId: String? = null
    var projectName: String? = null
    var rowVersion: String? = null
    var secondFormatAttribute: String? = null
    var startDate: String? = null
    var thirdFormatAttribute: String? = null
    var updateTimes = 0
    var updatedBy: String? = null
    var updationDate: String? = null
}
