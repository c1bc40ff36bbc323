/*
 * Mutable holder for one repair record's fields, each a settable property with a default, so an
 * instance can exist before any field is filled.
 */
package com.fenritor.app.library.workorder.model

class RepairListModel {

    var assigneeId: String? = null
    var assigneeName: String? = null
    /**
     * The two Long time fields here and at bx_time default to 0 rather than null, so a missing
     * value reads as 0.
     */
    var bx_appoint_time: Long = 0
    var bx_area_id: String? = null
    var bx_appoint_time_period: String? = null
    var bx_cate_lv1_id: String? = null
    var bx_cate_lv2: String? = null
    var bx_cate_lv2_id: String? = null
    var bx_cate_lv3: String? = null
    var bx_content: String? = null
    var bx_dk_id: String? = null
    var bx_house: String? = null
    var bx_mobile: String? = null
    var bx_time: Long = 0
    var bx_user: String? = null
    var instance_id: String? = null
    var inStatus: String? = null
    var return_result: String? = null
    var return_score: String? = null
    var service_quality_score: String? = null
    var state: String? = null
    var taskId: String? = null
    var app_state: String? = null
    var TENANT_ID: String? = null
}
