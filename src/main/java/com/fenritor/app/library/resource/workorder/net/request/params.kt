/*
 * Keeps the orgIdList given at construction in a private read-only property.
 */
package com.fenritor.app.library.resource.workorder.net.request

class params(private val orgIdList: List<String>) {
}
