package com.fenritor.app.library.common.model

import com.fenritor.app.base.paging.bean.Query

/**
 * Base of the paged requests: the page asked for comes from Query's pageBean.
 */
open class PageRquest : Query()
