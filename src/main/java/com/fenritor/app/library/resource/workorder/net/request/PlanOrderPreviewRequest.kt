/*
 * Declares a request class with no properties, so instances carry no data.
 */
package com.fenritor.app.library.resource.workorder.net.request

class PlanOrderPreviewRequest {
}
