/*
 * Holds one record of four nullable text fields, each null until assigned.
 */
package com.fenritor.app.library.resource.workorder.model

class Jhgdgzjdb {
    //ID
    var F_WK_ID: String? = null
    //P流程节点
    var F_WK_NODE: String? = null

    //C处理内容
    var F_WK_CONTENT: String? = null

    //R处理结果
    var F_WK_RESULT: String? = null
}
