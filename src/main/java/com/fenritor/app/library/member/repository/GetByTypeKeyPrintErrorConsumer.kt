/*
 * A single shared instance that only prints each error's stack trace.
 */
package com.fenritor.app.library.member.repository

import io.reactivex.functions.Consumer

object GetByTypeKeyPrintErrorConsumer :Consumer<Throwable> {


    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
