/*
 * Mutable building record: the two pinyin fields start as empty strings, the other strings start
 * null and select starts false.
 */
package com.fenritor.app.library.member.model

class BuildingModel {

      var buildingNamePinyin: String? ="";

      var buildNameFirstPinyin: String? ="";

    var id: String? = null
    var floorCount: String? = null
    var buildingCode: String? = null
    var buildingName: String? = null
    var tenantId: String? = null

     var select: Boolean = false
}
