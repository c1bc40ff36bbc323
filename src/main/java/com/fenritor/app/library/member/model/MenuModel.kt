/*
 * Describes one menu module with its codes, links and member level; childModules holds further
 * MenuModel entries, so menus can nest as a tree.
 */
package com.fenritor.app.library.member.model

import java.util.ArrayList

class MenuModel {
    var moduleSort = 0
    var id: String? = ""
    var moduleCode: String? = ""
    var moduleName: String? = ""
    var parentId: String? = ""
    var isParent: String? = ""
    var titleCon: String? = ""
    var innerLinkPath: String? =""
    var outLinkPath: String? =""
    var moduleDesc: String? =""
    var memberLevel: String? = ""
    /**
     * memberLevels, text and children are typed Any? and start as empty strings, so callers must
     * check the runtime type before casting them.
     */
    var memberLevels :Any? = ""
    var pathCode: String? =""
    var childModules :List<MenuModel>? = ArrayList()
    var text :Any?=""
    var children :Any?=""

}
