/*
 * Holds one step's details (node name, handler, opinion, time, phone, qualfiedNames) as nullable
 * strings that outside code can read but never assign.
 */
package com.fenritor.app.library.workorder.model

class OrderFlowModel {
    var taskName: String?=null  // 节点名称
        private set
    var auditorName: String? = null   // 任务处理人
        private set
    var opinion: String? = null    // 处理意见
        private set
    var completeTime: String? = null   // 处理时间
        private set
    var auditorMobile: String? = null   // 人电话
        private set
    var qualfiedNames: String? = null
        private set
}
