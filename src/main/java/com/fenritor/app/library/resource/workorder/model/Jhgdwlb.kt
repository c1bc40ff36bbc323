/*
 * Carries one item's nullable text fields; count and unit price are strings, so arithmetic needs
 * parsing first.
 */
package com.fenritor.app.library.resource.workorder.model

public class Jhgdwlb {
    //M物料名称
    var F_MAT_NAME: String? = null

    //U单位
    var F_MAT_UNIT: String? = null

    //C数量
    var F_MAT_COUNT: String? = null

    //E单价
    var F_MAT_UNIT_PRICE: String? = null

    //R备注
    var F_MAT_REMARK: String? = null

}
