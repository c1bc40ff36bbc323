/*
 * Maps each apply state to an integer code held in mutable state.
 */
package com.fenritor.app.library.resource.workorder.model

enum class ApplyState(value: Int) {
    APPLYING(1),//申请中
    PASS(2),//同意
    REJECT(3);//拒绝
    var state = value
}
