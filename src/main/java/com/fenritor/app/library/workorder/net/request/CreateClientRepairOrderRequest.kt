/*
 * Holds the repair form sent as JSON. The outer object carries one bizData member. The nested
 * class maps each Kotlin property to its wire key through @SerializedName, so the server reads the
 * annotated keys, not the property names. Most fields come in pairs: a display text and its id.
 */
package com.fenritor.app.library.workorder.net.request

import com.google.gson.annotations.SerializedName

/**
 * 发起报修: the form travels as bizData, keyed bx_* as the enquiry form is keyed wx_*.
 */
class CreateClientRepairOrderRequest {
    /**
     * Starts as an empty form, so callers can set fields without building one first.
     */
    var bizData: RepairOrderData? = RepairOrderData()

    class RepairOrderData {
        @SerializedName("bx_content")
        var content: String? = null
        @SerializedName("bx_mobile")
        var mobile: String? = null
        @SerializedName("bx_user")
        var userName: String? = null
        // The property name and the key differ here, ownerId being sent as bx_user_id, as with
        // divideName and orgId below. Renaming the property leaves the JSON alone; editing the
        // annotation changes the wire key.
        @SerializedName("bx_user_id")
        var ownerId: String? = null
        @SerializedName("bx_dk")
        var divideName: String? = null
        @SerializedName("bx_dk_id")
        var orgId: String? = null
        @SerializedName("bx_house")
        var house: String? = null
        @SerializedName("bx_house_id")
        var houseId: String? = null
        @SerializedName("bx_area")
        var area: String? = null
        @SerializedName("bx_area_id")
        var areaId: String? = null
        @SerializedName("bx_cate_lv1")
        var cateLv1: String? = null
        @SerializedName("bx_cate_lv1_id")
        var cateLv1Id: String? = null
        @SerializedName("bx_cate_lv2")
        var cateLv2: String? = null
        @SerializedName("bx_cate_lv2_id")
        var cateLv2Id: String? = null
        @SerializedName("bx_cate_lv3")
        var cateLv3: String? = null
        @SerializedName("bx_cate_lv3_id")
        var cateLv3Id: String? = null
        @SerializedName("bx_appoint_time")
        var appointTime: String? = null
        @SerializedName("bx_appoint_time_period")
        var appointTimePeriod: String? = null
        @SerializedName("bx_appoint_time_period_id")
        var appointTimePeriodId: String? = null
        @SerializedName("bx_attachment")
        var imageList: String? = null
        @SerializedName("anonymous")
        var anonymous: String? = null
        @SerializedName("community_id")
        var communityId: String? = null
        @SerializedName("line_key")
        var lineKey: String? = null
        @SerializedName("line_name")
        var lineName: String? = null
        // These two have no @SerializedName, so Gson keys them by the property name unless its
        // instance sets a field naming policy. Renaming them changes the JSON.
        var service_product_id: String? = null
        var service_product_name: String? = null
    }
}
