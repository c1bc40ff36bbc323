/*
 * Carries one detail record as a flat set of read-only, non-null constructor properties, with one
 * nested InitData value and one untyped list. The class adds no logic of its own; its behaviour
 * comes only from being a data class and implementing Serializable, which lets a whole instance
 * travel as one object through Java serialization.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

/**
 * Serializing an instance also serializes initData and every element of sub_complain_append, so
 * each of those runtime objects must itself be serializable, or writing fails with
 * NotSerializableException. The generated equals, hashCode, toString and copy cover all
 * constructor properties, so two instances are equal only when every field matches.
 */
data class ComplainDetailModel(
    val community_name: String,
    val community_id: String,
    val unit_name: String,
    val building_name: String,
    val house_code: String,
    val F_close: Int,
    val F_ext_status: Int,
    val F_line_key: String,
    val F_line_name: String,
    val F_original_code: String,
    val F_state: String,
    val F_state_name: String,
    val F_ts_attachment: String,
    val F_ts_build_id: String,
    val F_ts_cate: String,
    val F_ts_cate_cc: String,
    val F_ts_cate_cc_id: String,
    val feedback: String,
    val F_handle_result: String,
    val F_return_result: String,
    val F_ts_cate_id: String,
    val F_ts_code: String,
    val F_ts_content: String,
    val F_ts_dk: String,
    val F_ts_dk_id: String,
    val F_ts_house: String,
    val F_ts_house_id: String,
    val F_ts_mobile: String,
    val F_ts_property: String,
    val F_ts_property_id: String,
    val F_ts_recorder: String,
    val F_ts_recorder_id: String,
    val F_ts_time: String,
    val F_ts_topic: String,
    val F_return_user_id: String,
    val F_ts_user: String,
    val F_ts_way: String,
    val F_ts_way_id: String,
    val anonymous: Int,
    val audit_level: Int,
    val c_deadline_time: String,
    val c_is_solve: Int,
    val call_source_way_id: String,
    val fclose_is_applying: Int,
    val form_data_rev_: Int,
    val id_: String,
    val initData: InitData,
    val proc_inst_id_: String,
    val ref_id_: String,
    val response_timeout: Int,
    val row_time: String,
    val row_version: String,
    val source: String,
    val sub_complain_append: List<Any>,
    val sys_forceclose: Int,
    val u_city_area: String,
    val u_city_area_id: String,
    val u_project: String,
    val u_project_id: String,
    val u_region: String,
    val u_region_id: String,
    val F_return_time: String,
    val F_return_score: String,
    val complain_type: Int,
    val complain_employee: String,
    val complain_employee_id: String,
    val customer_type: Int,
    val F_unsatisfy_version: Int,
    val is_allow_upgrade: String,
    val original_id: String,
    val sub_original_id: String,
    val F_ts_user_id: String,
    val night_service: String

) : Serializable{

}
