package com.fenritor.app.library.resource.workorder.model

/**
 * Codes run 1 to 6; state is var, so writes change the shared constant.
 */
public enum class OrderState(var state: Int) {
    NEW(1),     //新建
    HANDING(2), //处理
    APPLY(3),   //审核
    CLOSED(4),   //关闭
    PENDING(5),   //未开始
    OVER_DUE(6),   //逾期
}
