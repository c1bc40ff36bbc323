/*
 * Fixes the paged result's element type to OrderPreviewModel and adds no members.
 */
package com.fenritor.app.library.resource.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class OrderPreviewPage : PageResult<OrderPreviewModel>() {
}
