/*
 * Describes one organization node as mutable text fields, all non-null and starting as empty
 * strings, so an unset value reads as empty rather than null.
 */
package com.fenritor.app.library.resource.workorder.model

class OrgnizationModel {
    var id: String = ""
    var demId: String = ""
    var groupId: String = ""
    var name: String = ""
    var grade: String = ""
    var path: String = ""
    var pathName: String = ""
    var parentId: String = ""
    var version: String = ""
    var orderNo: String = ""
    var lvl: String = ""
    var isParent: String = ""
    var isMaster: String = ""
    var updateTime: String = ""
    var isDelete: String = ""
    var isIsParent: String = ""
    var code: String = ""
    var groupCode: String = ""

}
