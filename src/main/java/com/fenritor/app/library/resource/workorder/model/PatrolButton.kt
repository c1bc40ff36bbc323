/*
 * Holds one button's settings as mutable fields: an integer id starting at 0, nullable strings for
 * names, scripts and form path, and a script-support flag that starts false.
 */
package com.fenritor.app.library.resource.workorder.model

class PatrolButton {
    /**
     * 巡检按钮id
     */
    var id = 0

    /**
     * 名称
     */
    var name: String? = null

    /**
     * 显示名称
     */
    var alias: String? = null

    /**
     * 前置脚本
     */
    var beforeScript: String? = null

    /**
     * 后置脚本
     */
    var afterScript: String? = null

    /**
     * groovy脚本
     */
    var groovyScript: String? = null

    /**
     * 自定义表单路径
     */
    var urlForm: String? = null

    /**
     * 支持脚本
     */
    var supportScript = false
}
