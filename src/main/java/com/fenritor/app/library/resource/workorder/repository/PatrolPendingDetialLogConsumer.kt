/*
 * A singleton that logs each Throwable's toString at error level under tag "error", notifying no
 * callback.
 */
package com.fenritor.app.library.resource.workorder.repository

import android.util.Log

import io.reactivex.functions.Consumer

internal object PatrolPendingDetialLogConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("error",t.toString())
    }

}
