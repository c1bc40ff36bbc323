/*
 * A single shared error consumer whose accept reports nothing to any callback or LiveData.
 */
package com.fenritor.app.library.resource.workorder.repository

import io.reactivex.functions.Consumer

// 计划延期
// Errors are ignored here.
internal object PlanExtenErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        PlanExtenNoOpAction
    }
}
