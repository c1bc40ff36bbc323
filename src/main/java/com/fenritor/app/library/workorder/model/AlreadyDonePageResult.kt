/*
 * Paged result type binding PageResult to the empty AlreadyDoneModel entry class.
 */
package com.fenritor.app.library.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class AlreadyDonePageResult : PageResult<AlreadyDoneModel>()
