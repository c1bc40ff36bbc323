/*
 * Pairs a customer repair model as bizData with a DoNextParamBean holding the taskId; both may be
 * null.
 */
package com.fenritor.app.library.workorder.net.request

import com.fenritor.app.library.workorder.model.RepairsDetailModel

/**
 * @Description 维修派单
 */
class RepairSendOrderRequest(
    var bizData: RepairsDetailModel.DataBean.CustomerRepairModelBean?,
    var doNextParam: DoNextParamBean?
) {

    class DoNextParamBean(var taskId: String?)
}
