/*
 * Provides a no-argument function whose invoke body is empty.
 */
package com.fenritor.app.library.resource.workorder.repository

internal object ExtenErrorAction: () -> Unit {
    override fun invoke() {
    }
}
