/*
 * Holds one record as a mutable bean with no logic: callers set and read every field directly, and
 * the class checks nothing and makes no copies. Strings, lists and the nested object start as
 * null, so readers must null-check them.
 */
package com.fenritor.app.library.resource.workorder.model

class Zyjhgd {
    var F_ACT_FINISH_TIME: String? = null
    var F_CONTENT: String? = null
    var F_CREATE_TIME: String? = null
    var F_DEADLINE_TIME: String? = null
    var F_DIVIDE_ID: String? = null
    var F_DIVIDE_NAME: String? = null
    /**
     * Non-null Int starting at 0, like F_OT_HOURS and F_OT_STATUS below, so a value that was never
     * set reads the same as a stored zero.
     */
    var F_EXT_STATUS: Int = 0
    var F_FILES: String? = null
    var F_HANG_STATUS: String? = null
    var F_LOCATION: String? = null
    var F_OPER_CONTENT: String? = null
    var F_ORDER_NO: String? = null
    var F_OT_HOURS: Int = 0
    var F_OT_STATUS: Int = 0
    var F_OWNER_ID: String? = null
    var F_OWNER_NAME: String? = null
    var F_PROCESS_ID: String? = null
    var F_PROCESS_NAME: String? = null
    var F_PROJECT_ID: String? = null
    var F_PROJECT_NAME: String? = null
    var F_RES_ID: String? = null
    var F_RES_NAME: String? = null
    var F_SEND_REMARK: String? = null
    var F_STATUS: String? = null
    var F_TIT_ID: String? = null
    var F_TIT_NAME: String? = null
    var F_TX_CODE: String? = null
    var F_TX_ID: String? = null
    var F_TX_NAME: String? = null
    var F_WG_ID: String? = null
    var F_WG_NAME: String? = null
    var F_WP_ID: String? = null
    var F_WP_NAME: String? = null
    var id_: String? = null
    var initData: InitDataCopy? = null
    var proc_inst_id_: String? = null
    var reF_ID_: String? = null
    /**
     * A null list and an empty list are different states; nothing here turns null into empty.
     */
    var sub_jhgdgzjdb: List<Sub_jhgdgzjdb>? = null
    /**
     * Its elements are plain strings, not the typed rows used by its two neighbours.
     */
    var sub_jhgdwlb: List<String>? = null
    var sub_jhgdzyb: List<Sub_jhgdzyb>? = null
    var tenant_id: String? = null
}
