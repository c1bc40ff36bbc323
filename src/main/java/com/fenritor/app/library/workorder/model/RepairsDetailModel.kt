/*
 * Holds the detail of a repair work order as a tree of mutable, mostly nullable properties with no
 * constructor parameters, so an instance starts with its defaults and is filled by assignment.
 * DataBean carries the repair record; Info, ForceCloseInfoBean, DelayInfoBean and HandleListBean
 * sit beside it at the top level. Nested classes only group fields and share no state with their
 * outer class. The one piece of logic, getExtApplication, searches extensionApplication by apply
 * type.
 */
package com.fenritor.app.library.workorder.model

import com.fenritor.app.library.resource.workorder.model.Buttons
import com.fenritor.app.library.resource.workorder.model.ExtensionApplication

class RepairsDetailModel {
    /**
     * Defaults to an empty string, not null, so a fresh instance reads as "" here; it is a
     * separate property from Info.nodeId and nothing in this class keeps the two in step.
     */
    var nodeId: String? = ""
    var id_: String? = ""

    /**
     * Typed Any?, so the model puts no shape on these values and a reader must check or cast
     * whatever was stored.
     */
    var form: Any? = null
    var formResult: Any? = null

    /**
     * Null until assigned; code that reaches the repair record must handle a missing DataBean
     * first.
     */
    var data: DataBean? = null

    class DataBean {
        var customer_repair_model: CustomerRepairModelBean? = null

        /**
         * CustomerComplainModelBean declares no members, so this property can only mark presence
         * or absence and carries no fields of its own.
         */
        var customer_complain_model: CustomerComplainModelBean? = null
        class CustomerRepairModelBean {
            var assign_grab_state: String? = null
            var bx_area: String? = null
            var bx_area_id: String? = null
            var bx_build_id: String? = null
            var bx_cate_lv1: String? = null
            var bx_cate_lv1_id: String? = null
            var bx_cate_lv2: String? = null
            var bx_cate_lv2_id: String? = null
            var bx_cate_lv3: String? = null
            var bx_cate_lv3_id: String? = null
            var bx_code: String? = null
            var bx_content: String? = null
            var bx_house: String? = null
            var bx_house_id: String? = null
            var bx_mobile: String? = null
            var bx_recorder: String? = null
            var bx_recorder_id: String? = null
            var bx_way: String? = null
            var bx_way_id: String? = null
            var close_remark: Any? = null
            var close_time: Any? = null
            var grab_time: Any? = null
            var handle_attach: Any? = null
            var handle_is_paid: String? = null
            var handle_pay_type_id: Any? = null
            var handle_receipt_no: Any? = null
            var proc_inst_id_: String? = null
            var receive_time: String? = null
            var receive_user: String? = null
            var receive_user_id: String? = null
            var ref_id_: String? = null
            var response_time: String? = null
            var response_user: String? = null
            var response_user_id: String? = null
            var tenant_id: String? = null
            var unit_name: String? = null
            var service_attitude_content: Any? = null
            var return_result: Any? = null
            var u_project: String? = null
            var u_region: String? = null
            var staff_fee: Any? = null
            var service_quality_content: Any? = null
            var grid_code: Any? = null
            var u_city_area: String? = null
            var return_time: String? = null
            var return_way: Any? = null
            var bx_unit_id: String? = null
            var return_score: String? = null
            var return_way_id: Any? = null
            var u_city_area_id: String? = null
            var fault_desc: Any? = null
            var is_grab_overtime: Any? = null
            var pd_time: String? = null
            var response_timeout: Any? = null
            var pd_user: String? = null
            var fault_area: Any? = null
            /**
             * A non-null Int defaulting to 0, unlike most neighbours, so an unset value reads as 0
             * and cannot be told apart from an explicit 0.
             */
            var c_is_solve: Int = 0
            var app_state: Any? = null
            var house_code: String? = null
            var grid_id: Any? = null
            var building_name: String? = null
            var u_project_id: String? = null
            var fclose_approve_id: String? = null
            var dispatch_close: Any? = null
            var grid_name: Any? = null
            /**
             * Groups the single repair_materials entry, while sub_repair_materials below holds a
             * list of the same entry type.
             */
            var initData: InitDataBean? = null
            var pd_user_id: String? = null
            var response_result: String? = null
            var fclose_apply_attach: Any? = null
            var return_visit_timeout: Any? = null
            var line_key: String? = null
            var line_name: String? = null
            var state: String? = null
            var fclose_applyer_id: String? = null
            var return_unsatisfy_do: Any? = null
            var project_rate: Any? = null
            var pd_remark: String? = null
            var handle_result: String? = null
            var service_unit_fee: Any? = null
            var bx_time: String? = null
            var handle_user: String? = null
            var handle_user_id: String? = null
            var bx_appoint_time_period_id: String? = null
            var ot_pd_time: Any? = null
            var fclose_approve_result: String? = null
            var fclose_apply_reason: Any? = null
            /**
             * Non-null Int defaulting to 0, so an unset value reads the same as an explicit 0.
             */
            var fclose_is_applying: Int = 0
            var return_user: Any? = null
            var return_user_id: Any? = null
            var bx_appoint_time: String? = null
            var project_fee: Any? = null
            var handle_time: String? = null
            var fclose_apply_time: String? = null
            var fclose_applyer: String? = null
            var u_region_id: String? = null
            var joint_processor: Any? = null
            var c_return_visit_status: Any? = null
            var bx_dk_id: String? = null
            var service_unit_rate: Any? = null
            var bx_dk: String? = null
            var return_visit_time: String? = null
            var return_visit_num: Any? = null
            var return_visit_result: Any? = null
            var return_threshold: Any? = null
            var bx_attachment: Any? = null
            var staff_rate: Any? = null
            var return_visit_user: String? = null
            var ot_pd_user_id: Any? = null
            var work_order_timeout: Any? = null
            var handle_timeout: Any? = null
            var ot_pd_user: Any? = null
            var service_quality_score: String? = null
            var work_ascription: String? = null
            var work_ascription_code: String? = null
            var c_deadline_time: String? = null
            var assign_grab_user_id: String? = null
            var assign_grab_user: String? = null
            var bx_recorder_seat_number: Any? = null
            var housekeeper_name: Any? = null
            var housekeeper_account: Any? = null
            var bx_property_ass: String? = null
            var bx_user_id: String? = null
            var bx_user: String? = null
            var bx_property_ass_id: String? = null
            var bx_appoint_time_period: String? = null
            var fclose_approve_time: Any? = null

            /**
             * Uses the RepairMaterialsBean type nested inside InitDataBean, so one material entry
             * shape serves both the list here and initData.repair_materials.
             */
            var sub_repair_materials: List<InitDataBean.RepairMaterialsBean>? = null
            /**
             * This property and the cost fields below default to "" rather than null, so a null
             * check alone does not show whether a value was set; an empty-string check is also
             * needed.
             */
            var handle_pay_time: Any? = ""
            var handle_man_hour: Any? = ""
            var handle_fee: Any? = ""
            var artificial_cost: Any? = ""
            var material_cost: Any? = ""

            /*** 工单id ****/
            var id_: String? = ""

            /**
             * Also defaults to "" and is typed Any?, matching the cost fields above.
             */
            var handle_pay_type: Any? = ""

            class InitDataBean {
                var repair_materials: RepairMaterialsBean? = null

                /**
                 * Each property here is independent: pairs such as MEINS and meins, or name and
                 * namE1, are separate properties, and setting one leaves the other unchanged.
                 */
                class RepairMaterialsBean {
                    var MEINS: String? = null
                    var labst: String? = null
                    var lgobe: String? = null
                    var lgort: String? = null
                    var maktx: String? = null
                    var matkl: String? = null
                    var matnr: String? = null
                    var meins: String? = null
                    var namE1: String? = null
                    var name: String? = null
                    var netpr: String? = null
                    var price: String? = null
                    var quantity: String? = null
                    var total_price: String? = null
                    var werks: String? = null
                }
            }
        }

        /**
         * Declares no members, so an instance holds no data.
         */
        class CustomerComplainModelBean
    }

    /**
     * Declared val with a null initializer, so Kotlin code cannot assign it and reads null unless
     * something writes the backing field directly.
     */
    val buttons: List<Buttons>? = null

    var info: Info? = null
    /**
     * Declared as the concrete java.util.ArrayList type; getExtApplication reads it and treats
     * null and empty alike.
     */
    var extensionApplication: java.util.ArrayList<ExtensionApplication>? = null

    /**
     * Groups the form key and flow identifiers; its nodeId is independent of the outer class's
     * nodeId.
     */
    class Info {
        var formkey: String? = null
        var parentFlowKey: String? = null
        var nodeId: String? = null
        var flowKey: String? = null
    }

    /**
     * Both stay null until assigned, so callers must handle an order with no force-close or delay
     * data.
     */
    var forceCloseInfo: ForceCloseInfoBean? = null
    var delayInfo: DelayInfoBean? = null
    var opinionList: Any? = null
    var permission: Any? = null

    /**
     * Null until assigned, which differs from an empty list; code that iterates it must check for
     * null first.
     */
    var handleList: List<HandleListBean>? = null

    /** Returns the first extension application with the given apply type, or null. */
    fun getExtApplication(applyType: Int): ExtensionApplication? {
        // Returns null early when the list is null or empty; otherwise the loop checks entries in
        // list order and returns the first whose applyType equals the argument, so with duplicates
        // the earliest wins. Example: for entries with applyType 2, 1, 1 and an argument of 1, the
        // loop skips index 0 and returns the entry at index 1.
        if (this.extensionApplication != null && this.extensionApplication!!.size != 0) {
            for (application in this.extensionApplication!!) {
                if (applyType == application.applyType)
                    return application
            }
        }
        // Reached when the list is null or empty, or when no entry's applyType matches.
        return null
    }

    /**
     * handle_time, row_time and row_version are non-null Longs defaulting to 0, and order_type is
     * an Int defaulting to 0, so an unset value reads as 0 rather than null.
     */
    class HandleListBean {
        var biz_id: String? = null
        var enable_flag: String? = null
        var handle_result: String? = null
        var handle_time: Long = 0
        var handle_user: String? = null
        var handle_user_id: String? = null
        var id_: String? = null
        var order_flow_key: String? = null
        var order_type: Int = 0
        var proC_INST_ID_: String? = null
        var row_time: Long = 0
        var row_version: Long = 0
        var tenanT_ID: String? = null
    }

    /**
     * Keeps both status and statusStr as strings; auditDate is Any?, so its shape is not fixed
     * here.
     */
    class DelayInfoBean {
        var applyDate: String? = null
        var applyReason: String? = null
        var applyUser: String? = null
        var applyUserId: String? = null
        var attachment: String? = null
        var auditDate: Any? = null
        var delayTime: String? = null
        var status: String? = null
        var statusStr: String? = null
    }

    /**
     * Declares the same properties as DelayInfoBean except delayTime; the two classes share no
     * type, so code handling both must treat them separately.
     */
    class ForceCloseInfoBean {
        var applyDate: String? = null
        var applyReason: String? = null
        var applyUser: String? = null
        var applyUserId: String? = null
        var attachment: String? = null
        var auditDate: Any? = null
        var status: String? = null
        var statusStr: String? = null
    }
}
