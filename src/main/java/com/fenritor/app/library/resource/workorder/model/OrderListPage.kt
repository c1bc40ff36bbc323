/*
 * Binds the generic paged result to OrderListModel entries and adds nothing else.
 */
package com.fenritor.app.library.resource.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class OrderListPage : PageResult<OrderListModel>() {
}
