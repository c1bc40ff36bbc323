/*
 * Open, mutable bean for one distributed work order, with task, process, check, project, resource,
 * picture and location fields plus timestamps, each starting as null or zero.
 */
package com.fenritor.app.library.resource.workorder.model

open class DistributeWorkOrder {
    var createTime: Long = 0
    var ownerId: String? = null
    var assigneeId: String? = null
    var ID_: String? = null
    var subject: String? = null
    /**
     * An Int, not a Boolean, and 0 until set.
     */
    var isReply: Int = 0
    var proInsId: String? = null
    var taskId: String? = null
    var taskNodeId: String? = null
    var taskName: String? = null
    var REF_ID_: String? = null
    var F_ORDER_NO: String? = null
    var F_TYPE: String? = null
    var F_PROC_ID: String? = null
    var F_PROC_NAME: String? = null
    var F_PROC_CONTENT: String? = null
    var F_PROC_DATE: String? = null
    var F_CHECK_NAME: String? = null
    var F_CHECK_ID: String? = null
    var F_CHECK_RESULT: String? = null
    var F_CHECK_CONTENT: String? = null
    /**
     * A Long, unlike the String F_PROC_DATE, and 0 until set.
     */
    var F_CHECK_DATE: Long = 0
    /**
     * Nullable, unlike F_EXT_STATUS, yet it starts at 0 rather than null.
     */
    var F_STATUS: Int? = 0
    var F_EXT_STATUS: Int = 0
    var F_PROJECT_ID: String? = null
    var F_TX_ID: String? = null
    var F_TIT_ID: String? = null
    var F_RES_ID: String? = null
    var F_DIVIDE_ID: String? = null
    var F_PROJECT_NAME: String? = null
    var F_TX_NAME: String? = null
    var F_TIT_NAME: String? = null
    var F_RES_NAME: String? = null
    var F_DIVIDE_NAME: String? = null
    /**
     * The before and after picture fields are plain strings.
     */
    var F_BEF_PIC: String? = null
    var F_AFT_PIC: String? = null
    var F_CREATE_TIME: Long = 0
    var F_EVALUATION: String? = null
    /**
     * Int flag field that defaults to 0.
     */
    var is_coming_timeout: Int = 0
    var F_DESC: String? = null
    var F_LOCATION :String? = null
    var F_RETURN_REASON: String? = null


}
