/*
 * Wraps one nullable PageBean, which stays null until a caller assigns it.
 */
package com.fenritor.app.library.resource.workorder.net.request

import com.fenritor.app.base.paging.bean.PageBean

class PageQueryRequest {
    var pageBean: PageBean ?=null
}
