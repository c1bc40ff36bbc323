package com.fenritor.app.library.workorder.model

import java.io.Serializable

/**
 * 材料费
 */
data class RepairMaterials(
    val MEINS: String? = null,//计量单位，内部编码
    val form_data_rev_: Int? = null,
    val id_: String? = null,//主键id
    var name: String? = null,//材料名称
    val price: Float? = null,//单价
    val proc_inst_id_: String? = null,//流程实例id
    val quantity: Int? = null,//数量
    val ref_id_: String? = null,//业务id，工单号
    var total_price: Float? = null//总价，单价乘以数量
) : Serializable
