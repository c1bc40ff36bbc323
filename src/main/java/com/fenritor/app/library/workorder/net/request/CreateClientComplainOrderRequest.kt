/*
 * Body of a new complaint. The outer object wraps the form in bizData, and Gson writes each
 * ComplainOrderData field under its @SerializedName key, not its Kotlin name. A Kotlin property
 * can be renamed without changing the JSON, but editing a key changes what the server receives.
 */
package com.fenritor.app.library.workorder.net.request

import com.google.gson.annotations.SerializedName

/**
 * 发起投诉: the form travels as bizData, keyed ts_* as the complaint detail reads F_ts_*. A repeat
 * complaint names the first one (originalId) and the one it follows (subOriginalId).
 */
class CreateClientComplainOrderRequest {
    /**
     * Starts as an empty form, so callers can set fields right away.
     */
    var bizData: ComplainOrderData? = ComplainOrderData()

    class ComplainOrderData {
        @SerializedName("ts_content")
        var content: String? = null
        @SerializedName("ts_mobile")
        var mobile: String? = null
        @SerializedName("ts_user")
        var userName: String? = null
        @SerializedName("ts_user_id")
        var ownerId: String? = null
        // The Kotlin names differ from the keys: divideName goes out as ts_dk and orgId as
        // ts_dk_id.
        @SerializedName("ts_dk")
        var divideName: String? = null
        @SerializedName("ts_dk_id")
        var orgId: String? = null
        @SerializedName("ts_house")
        var house: String? = null
        @SerializedName("ts_house_id")
        var houseId: String? = null
        @SerializedName("ts_attachment")
        var imageList: String? = null
        @SerializedName("ts_cate")
        var complainType: String? = null
        @SerializedName("ts_employee_id")
        var employeeId: String? = null
        @SerializedName("ts_employee")
        var employeeName: String? = null
        @SerializedName("original_id")
        var originalId: String? = null
        @SerializedName("sub_original_id")
        var subOriginalId: String? = null
        // This key keeps the F_ prefix and upper case, unlike the keys around it.
        @SerializedName("F_unsatisfy_version")
        var unsatisfyVersion: String? = null
        @SerializedName("customer_type")
        var customerType: String? = null
        @SerializedName("night_service")
        var nightService: String? = null
        @SerializedName("anonymous")
        var anonymous: String? = null
        @SerializedName("community_id")
        var communityId: String? = null
    }
}
