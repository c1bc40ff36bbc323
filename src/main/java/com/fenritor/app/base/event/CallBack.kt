package com.fenritor.app.base.event

/**
 * Result of an asynchronous call: [call] with the value, or [onFaild] with the cause.
 * Declared `out` so that a callback for any result type can be handed where `CallBack<Any?>` is taken.
 */
interface CallBack<out T> {
    fun call(t: @UnsafeVariance T)

    fun onFaild(e: Throwable?)
}
