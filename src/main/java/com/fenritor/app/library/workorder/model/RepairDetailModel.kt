/*
 * Holds the details of one repair record as a flat set of text, number and flag properties plus a
 * list of materials. Being a Serializable data class, it can be written out with Java
 * serialization, and it is compared, hashed, copied and printed by all of its constructor values.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

/**
 * Only yg_order_code and bx_user_id can be reassigned after construction. The properties typed
 * with a question mark, such as handle_fee, id_ and artificial_cost, are the only ones that accept
 * null. Serializing an instance also serializes sub_repair_materials, so it fails unless that list
 * and its elements are serializable.
 */
data class RepairDetailModel(
    val community_name: String,
    val unit_name: String,
    var yg_order_code: String?,
    val house_code: String,
    val bx_appoint_time_period: String,
    val handle_receipt_no: String,
    val return_user: String,
    val handle_man_hour: String?,
    val return_time: String,
    val state: String,
    val u_project: String,
    val bx_recorder: String,
    val bx_user: String,
    val bx_mobile: String,
    val bx_time: String,
    val work_ascription: String,
    val ref_id_: String,
    val handle_pay_time: String?,
    val u_city_area: String,
    val u_region: String,
    val building_name: String,
    val assign_grab_user: String,
    val pd_user_id: String,
    val bx_code: String,
    val bx_property_ass: String,
    val return_score: String,
    val handle_time: String,
    val bx_way: String,
    val bx_area: String,
    val handle_user: String,
    val pd_remark: String,
    val bx_dk: String,
    val proc_inst_id_: String,
    val handle_fee: String?,
    val return_result: String,
    val artificial_cost: Float?,
    val bx_cate_lv2: String,
    val bx_cate_lv1: String,
    val bx_cate_lv3: String,
    val material_cost: String?,
    val id_: String?,
    val receive_user: String,
    val joint_processor: String,
    val grid_name: String,
    val bx_appoint_time: String,
    val handle_is_paid: String,
    val handle_pay_type: String?,
    val c_deadline_time: String,
    val bx_house: String,
    val bx_house_id: String,
    val handle_result: String,
    val bx_content: String,
    val bx_attachment: String,
    val handle_attach: String,
    val anonymous: Int,
    var bx_user_id: String,
    val sub_repair_materials: List<RepairMaterials>,
    val night_service:String,
    val service_product_id: String,
    val service_product_name: String,
    val is_yg_work_order: String


) : Serializable{

}
