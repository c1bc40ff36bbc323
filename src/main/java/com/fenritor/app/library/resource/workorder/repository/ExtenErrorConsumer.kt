package com.fenritor.app.library.resource.workorder.repository

import io.reactivex.functions.Consumer

/**
 * A stateless singleton, so one instance can serve every subscription.
 */
internal object ExtenErrorConsumer: Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        // The error is ignored; the action is only referenced, never invoked.
        ExtenErrorAction

    }
}
