/*
 * Mutable record for one patrol work order in a list, with every field defaulted so absent values
 * read as 0, null or an empty string.
 */
package com.fenritor.app.library.resource.workorder.model

/**
 * 巡检工单
 */
class PatrolWorkOrder {
    var createTime : Long = 0
    var orderType: Int = 0
    var taskId: String? = null
    var F_creation_date: Long = 0   //申请时间

    var F_principal_name: String? = null    //检查负责人

    /**
     * These codes are the same as the state values in PatrolWorkSate: NEW is 1, HANDING is 2,
     * CLOSED is 3.
     */
    var F_plan_work_order_state: Int = 0  //工单状态 1 新建 2受理中 3受理完成

    var is_coming_timeout: Int = 0   //是否超时 0没有超时 1超时
    //区域
    var F_massif_id: String? = ""
    /**
     * Like the area field above, this field and the line fields start as empty strings rather than
     * null.
     */
    var F_project_id: String? = ""
    //巡检线路
    var F_line_name: String? = ""

    //巡检线路code
    var F_line_code: String? = ""

    //巡检线路id
    var F_patrol_line_id: String? = ""

    //计划工单编号
    var F_plan_work_order_code: String? = ""

    var assigneeId: String? = null
    var parentInstId: String? = null
    var ID_: String? = null
    var F_type_id: String? = null
    var subject: String? = null
    var F_type_name: String? = null
    var F_inspection_work_plan_name: String? = null  //巡检计划名称


    var auditor_: String? = null
    var auditor_name_: String? = null
    var userId: String? = null
    var ownerId: String? = null
    var proInsId: String? = null
    var taskNodeId: String? = null
}
