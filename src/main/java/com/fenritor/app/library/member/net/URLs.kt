/*
 * Gathers endpoint addresses as compile-time String constants in a companion object, so callers
 * use them as URLs.NAME without an instance. The class has no state and no methods, and each entry
 * is a fixed literal. Nearly every entry is a path that starts with a service segment such as
 * /member, /mdm-center, /workOrder or /noticeAndActivite, and carries no host. Entries ending in
 * "/" or "=" are only prefixes, so the caller must append an id or a query value. One entry is a
 * full https address, and a few already contain a query string, so any further parameters must be
 * joined with "&".
 */
package com.fenritor.app.library.member.net

/**
 * Instances carry nothing, because every member lives in the companion object.
 */
class URLs {
    /**
     * Because each value is a const val, it is inlined where it is used, so a changed path only
     * reaches callers once they are recompiled.
     */
    companion object {
        //----------------参数--------------------
        const val DOMAIN: String = "member"

        //-----------------------接口--------------------------
        /**添加投诉*/
        const val URL_CUSTOMER_COMPLAIN_SUBMIT: String = "/workOrder/workOrder/taskRun/v1/start"

        /**提交报修*/
        const val URL_CUSTOMER_REPAIR_SUBMIT: String = "/member/workOrder/customerRepair/v1/start"

        /**获取投诉*/
        const val URL_COMPLAIN_LIST: String = "/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_complain_flow"

        /**我的工单*/
        const val URL_REPAIR_LIST: String = "/member/workOrder/task/v1/getWorkListBydefKey?defKey=customer_repair_flow"

        /**获取省市区*/
        const val URL_MDM_GET_DIVISION_LIST: String = "/member/division/getDivisionList"

        /**
         * This path and the detail path below use the segment noticeAndActivity, while the
         * communityActivity paths further down spell it noticeAndActivite. Copy the segment from
         * the sibling in the same group when adding a path.
         */
        const val URL_SYSTEM_NOTICE: String =
            "/member/noticeAndActivite/api/noticeAndActivity/v1/platformNotification/queryListForCAPP"

        /**
         * Prefix only: an id goes after the trailing slash, for example this constant + "42" gives
         * ".../platformNotification/get/42".
         */
        const val URL_GET_SYSTEM_NOTICE_DETAIL: String =
            "/member/noticeAndActivite/api/noticeAndActivity/v1/platformNotification/get/"

        const val URL_ACTIVITY_QUERY_UP_DOWN: String =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryThumbUpDownByCondition"

        const val URL_ACTIVITY_UPDATE_LIKE_BAD: String =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/updateByMemberId"

        const val URL_CHECK_IF_ADDED: String =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryIsPart"

        /**
         * This path ends in "?memberId=", so the member id is appended directly. Any extra
         * parameter then needs "&", for example + "7&x=1".
         */
        const val URL_GET_ACTIVITY_SIGN_NUM: String =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/signInfo?memberId="

        const val URL_ACTIVITY_SHARE: String =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/updateActivityEnroll"

        const val URL_ACTIVITY_SIGN: String =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/sign"

        const val URL_SIGN_UP: String =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/activityRegistration"

        /**处理工单*/
        const val URL_REPAIR_HANDLE: String = "/member/workOrder/taskRun/v1/complete"

        /**房屋列表*/
        const val URL_MDM_HOSE_LIST: String = "/member/api/mdm/v1/house/list"

        /**
         * The send path uses the v1 member API, while the matching check below uses v2. Keep the
         * two versions paired as written.
         */
        const val URL_MDM_SEND_VERIFY_CODE_SMS: String =
            "/member/api/member/v1/sendBindMemberHouseRefSMS"

        const val URL_MDM_CHECK_VERIFY_CODE_SMS: String =
            "/member/api/member/v2/verifyCodeSMS"

        /**
         * This path sits under /member/api/mdm/v1/houseOwnerRef, the same base as
         * URL_MEMBER_GET_PHONE_BY_HOUSE_ID.
         */
        const val URL_MDM_CHECK_PHONE: String = "/member/api/mdm/v1/houseOwnerRef/getByHouseIds"

        const val URL_MDM_CHECK_OWNER: String = "/member/app/member/checkOwner"

        /**获取房屋列表*/
        const val URL_MDM_GET_HOUSE_BY_USERID: String = "/member/api/member/v1/house/list"

        /**设置默认房屋*/
        const val URL_MDM_SET_DEFAULT_HOUSE: String = "/member/api/member/v1/house/setDefaultHouse"

        /**获取房屋列表*/
        const val URL_MDM_GET_HOUSE_LIST: String =
            "/mdm-center/api/mdm/v1/house/getHousesByBuildingId"

        /**
         * Singular getByTypeKey. URL_EVALUATION_ITEM uses getByTypeKeys, a separate path that
         * differs by one letter.
         */
        const val URL_DATA_DICT_GET_BY_TYPE_KEY: String =
            "/portal/sys/dataDict/v1/getByTypeKey"

        const val URL_MDM_GET_MEMBERID_BY_PHONE: String =
            "/member/app/member/memberId"

        /**
         * Prefix: the id is appended after the trailing slash.
         */
        const val URL_GET_TEL: String =
            "/member/api/member/v1/member/getTelByUserId/"

        /**
         * The path tail matches URL_MEMBER_GET_PHONE_BY_HOUSE_ID, but this one uses the
         * /mdm-center prefix instead of /member/api/mdm. Choose between them by the prefix you
         * need.
         */
        const val URL_MDM_GET_PHONE_BY_HOUSE_ID: String =
            "/mdm-center/api/mdm/v1/houseOwnerRef/getPhoneByHouseId"

        const val URL_MEMBER_GET_PHONE_BY_HOUSE_ID: String =
            "/member/api/mdm/v1/houseOwnerRef/getPhoneByHouseId"

        /**
         * This entry and the next two share the /mdm-center/api/mdm/v1/houseOwnerRef base and
         * differ only in their last segment.
         */
        const val URL_MDM_GET_USER_HOUSE_REFUSER: String =
            "/mdm-center/api/mdm/v1/houseOwnerRef/getMemberListForApp"

        const val URL_MDM_REMOVE_HOUSE_REFUSER: String =
            "/mdm-center/api/mdm/v1/houseOwnerRef/removeHouseMember"

        const val URL_MDM_SET_HOUSE_REFUSER: String =
            "/mdm-center/api/mdm/v1/houseOwnerRef/checkInMember"

        const val URL_MDM_CHANGE_USERHOUSEREF_STATE: String =
            "/member/app/member/userHouseRef/state"

        /**图片上传地址*/
        const val URL_UPLOAD: String = "/member/portal/system/file/v1/upload"

        /**获取楼栋列表*/
        const val URL_MDM_BUILD_LIST: String = "/member/api/mdm/v1/building/list"

        /**
         * Shares the /member/api/mdm/v1 base with the building list above and ends in unit/list.
         * URL_MDM_GET_UNIT_LIST below is a different path that ends in a slash.
         */
        const val URL_MDM_BUILD_: String = "/member/api/mdm/v1/unit/list"

        /**获取单元列表*/
        const val URL_MDM_GET_UNIT_LIST: String =
            "/member/unit/getUnitList/"

        /**获取小区*/
        const val URL_MDM_GET_DIVISION_LIST_CITY_ID: String =
            "/mdm-center/app/divide/getDivideList/"

        /**获取小区2*/
        const val URL_MDM_GET_DIVISION_LIST_CITY_ID2: String =
            "/mdm-center/app/divide/getDivideByCityId"

        /**获取楼栋*/
        const val URL_MDM_GET_BUILDING_LIST: String =
            "/mdm-center/api/mdm/v1/building/getBuildingsByOrgId?communityId="

        /**楼栋管家*/
        const val URL_GET_HOUSE_KEEP_TEL: String =
            "/mdm/api/mdm/v1/newGridBasicInfo/getGridKeeperByResourceList"

        /**网格*/
        const val URL_MDM_GRID_INFO: String =
            "/member/api/mdm/v1/newGridBasicInfo/list"

        /**根据编码获取小区id*/
        const val URL_MDM_DIVIDE_BY_PLATCODE: String =
            "/member/api/mdm/v1/divide/getDivideIdByPlatCode?code="

        /**小区树*/
        const val URL_MDM_DIVIDE_TREE_LIST: String =
            "/member/api/mdm/v1/divide/getTreeList?divideId="

        const val URL_GET_MODULE: String = "member/appcenter/getModuleByCode"

        const val URL_FEED_BACK: String = "member/appcenter/api/appcenter/v1/feedback/addForApp"

        const val URL_FEED_BACK_LIST: String =
            "member/appcenter/api/appcenter/v1/feedback/listForApp"

        /**
         * Prefix: a value is appended after the trailing slash.
         */
        const val URL_FEED_BACK_DETAIL: String =
            "member/appcenter/api/appcenter/v1/feedback/getForApp/"

        /**获取账单*/
        const val URL_MDM_GET_FEE_OWE: String = "/member/payment/uppaidAmountOutV2"

        /**获取缴纳记录*/
        const val URL_GET_PAY_HISTROY_LIST: String = "/member/payment/paidAmountOut"

        /**获取缴纳记录详情*/
        const val URL_GET_PAY_HISTROY_INFO: String =
            "/member/payment/paidamountDetailOut"

        /**
         * Prefix: the value to confirm is appended after the trailing slash.
         */
        const val URL_ORDER_CONFIRM: String =
            "/member/payInfo/confirmationOrder/"

        /**
         * Unlike most payment entries, this path goes through /member/portal/sys rather than
         * /member/payment or /member/payInfo.
         */
        const val URL_GET_CONFIG_IMG_NUM: String = "/member/portal/sys/sysProperties/v1/listJson"

        /**确认支付*/
        const val URL_CONFIRM_PAY_INVOICE: String =
            "/member/api/vi/invoiceRise/paymentScenario"

        /**获取发票或回执*/
        const val URL_GET_INVOICE: String = "/member/invoice/getInvoiceOrRecepit"

        const val URL_PAY: String = "/member/payInfo/pay"

        const val URL_HOME_EXERCISE_LIST: String =
            "/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/listForHomePage"

        /**
         * The prefix is /workOrder/api/workorder, with a capital O in the first segment and a
         * lowercase o in the third.
         */
        const val URL_HOME_MY_MATTER: String =
            "/workOrder/api/workorder/v1/bpmTaskPending/queryAppListForC"

        const val URL_MAKE_ORDER: String = "/member/payInfo/immediatePayment"

        /**添加电子发票抬头*/
        const val URL_ADD_INVOICE: String = "/member/api/vi/invoiceRise/addInvoiceRise"

        /**获取默认发票抬头*/
        const val URL_GET_DEFAULT_INVOICE: String =
            "/member/api/vi/invoiceRise/getDefaultInvoiceRise"

        /**修改电子发票抬头*/
        const val URL_CHANGE_INVOCE: String =
            "/member/api/vi/invoiceRise/updateInvoiceRise"

        /**删除电子发票抬头*/
        const val URL_DELETE_INVOCE: String =
            "/member/api/vi/invoiceRise/delInvoiceRise/"

        /**物业缴费*/
        const val URL_GET_ADVANCE: String = "/member/payment/advanceFeeItemInV2"

        const val URL_MY_EXERCISE_LIST: String =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryMyActivityList"

        /**
         * The only absolute address in this object, with its own scheme and host, and it ends in a
         * slash. Joining it to a base path the way the relative entries are joined would produce a
         * broken address, so append the code value directly.
         */
        const val URL_GET_GMT_CODE: String =
            "https://device-portal.example/wx/device/create/QRCode/"

        /**获取电子发票抬头*/
        const val URL_MY_INVOICES: String =
            "/member/api/vi/invoiceRise/InvoiceRiseList"

        const val URL_ADVERTISING_LIST: String = "/appcenter/api/ad/v1/list"

        /**查看是否显示开电子发票入口*/
        const val URL_CHECK_IF_INVOICE: String = "/member/invoice/isOpenInvoice"

        /**换绑电子发票*/
        const val URL_CHANGE_TO_INVOICE: String = "/member/invoice/recepitChangeInvoice"

        /**
         * This entry and the next two share the /member/payInfo base with URL_PAY and
         * URL_MAKE_ORDER.
         */
        const val URL_GET_ORDER_STATUS: String = "/member/payInfo/query"

        const val URL_CHANGE_PAY_METHOD: String = "/member/payInfo/updatePayMethodById"

        /**
         * Prefix: a value is appended after the trailing slash.
         */
        const val URL_TONGLIAN_CALL_BACK: String =
            "/member/payInfo/callBack/"

        const val URL_NOTICE_LIST: String =
            "/noticeAndActivite/api/Announcement/v1/communityAnnouncement/listForCApp"

        const val URL_NOTICE_ADD_READING: String =
            "/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/addReading"

        /**
         * Prefix: an id is appended after the trailing slash. The addReading and thumb paths for
         * the same announcement group carry an extra /member segment at the front.
         */
        const val URL_NOTICE_DETAIL: String =
            "/noticeAndActivite/api/Announcement/v1/communityAnnouncement/get/"

        const val URL_NOTICE_QUERY_UP_DOWN: String =
            "/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/queryThumbUpDownByCondition"

        const val URL_NOTICE_UPDATE_LIKE_BAD: String =
            "/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/updateByMemberId"

        /**
         * Plural getByTypeKeys, a separate path from URL_DATA_DICT_GET_BY_TYPE_KEY.
         */
        const val URL_EVALUATION_ITEM: String =
            "/portal/sys/dataDict/v1/getByTypeKeys"

        const val URL_ACTIVITY_ADD_READING: String =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/addReading"

        /**
         * No trailing slash and no query marker, so unlike URL_NOTICE_DETAIL this constant is not
         * a prefix for an id.
         */
        const val URL_ACTIVITY_DETAIL: String =
            "/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/getForApp"

        const val URL_EXERCISE_LIST: String =
            "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryListForApp"

        /**
         * The only path under the /bpm-runtime prefix.
         */
        const val URL_REPAIR_DETAIL: String =
            "/bpm-runtime/runtime/instance/v1/getInstBOForApp"

        /**
         * The same taskRun/v1/complete tail as URL_REPAIR_HANDLE, but under /workOrder/workOrder
         * instead of /member/workOrder.
         */
        const val URL_REPAIR_EVALUATE: String =
            "/workOrder/workOrder/taskRun/v1/complete"

        /**
         * This path ends in message2, and the next ends in messageNot2. Both sit under
         * /evaluation/api/evaluation/v1/member.
         */
        const val URL_CYCLE_EVALUATION: String =
            "/evaluation/api/evaluation/v1/member/message2"

        const val URL_CYCLE_EVALUATION_NOT_SHOW: String =
            "/evaluation/api/evaluation/v1/member/messageNot2"

        const val URL_GET_USER_BY_ORGID: String =
            "/user-center/api/usercenter/v1/ucOrgPost/userJobForApp"

        /**
         * Prefix: a value is appended after the trailing slash.
         */
        const val URL_YIYING_OPEN_DOOR: String = "member/app/member/openDoor/"

        /**
         * Prefix: a value is appended after the trailing slash.
         */
        const val URL_GET_DOOR_LIST: String = "member/app/member/getHumanDoor/"

        const val URL_MDM_GET_DOOR_HEAD_URL: String =
            "/member/app/member/getOwnerPicture"

        const val URL_MDM_GET_FEE: String = "/member/payment/getFeeByQuery"

        /**工单打电话*/
        const val URL_GET_TEL_DETAIL: String = "member/workOrder/queryUserPhoneByInsId"

        /**
         * Holds the same literal as URL_GET_TEL_DETAIL, so both names reach one path, and editing
         * one leaves the other unchanged.
         */
        const val URL_GET_TEL_BY_INSTID: String = "member/workOrder/queryUserPhoneByInsId"
    }
}
