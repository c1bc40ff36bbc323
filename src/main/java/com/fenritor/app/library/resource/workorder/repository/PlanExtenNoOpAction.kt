/*
 * A single shared function object whose invoke takes no arguments and does nothing.
 */
package com.fenritor.app.library.resource.workorder.repository

internal object PlanExtenNoOpAction : () -> Unit {
    override fun invoke() {
    }
}
