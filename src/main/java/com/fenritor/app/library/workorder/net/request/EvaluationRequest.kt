/*
 * Holds a visit evaluation request: bizData carries the return and satisfaction results, scores
 * and visiting user id, and doNextParam carries the taskId, with every field nullable and null by
 * default.
 */
package com.fenritor.app.library.workorder.net.request

class EvaluationRequest {

    var bizData: BizDataBean? = null
    var doNextParam: DoNextParamBean? = null


    class BizDataBean {
        /**
         * 回访评价
         */
        var return_result: String? = null
        /**
         * 回访分数
         */
        var return_score: String? = null
        /**
         * 预约满意评价
         */
        var F_return_result: String? = null
        /**
         * 预约满意分数
         */
        var F_return_score: String? = null
        /**
         * 回访人员id
         */
        var F_ts_user_id: String? = null
    }

    /**
     * Holds only the taskId, kept apart from the business fields in bizData.
     */
    class DoNextParamBean {
        var taskId: String? = null
    }
}
