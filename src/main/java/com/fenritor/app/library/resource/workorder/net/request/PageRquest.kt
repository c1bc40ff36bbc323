package com.fenritor.app.library.resource.workorder.net.request

import com.fenritor.app.base.paging.bean.Query

/**
 * Base of the staff-side paged requests: the page asked for comes from Query's pageBean.
 */
open class PageRquest : Query()
