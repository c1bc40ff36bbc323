/*
 * Maps each kind of application to an integer code held in state.
 */
package com.fenritor.app.library.resource.workorder.model

enum class ApplyType(value: Int) {
    POSTPONE(1),//申请延期
    FORCECLOSE(2),//申请强制关闭
    PLANAYYLY(3);//计划单申请
    var state = value
}
