/*
 * Paged result type binding PageResult to the empty AlreadyFollowModel entry class.
 */
package com.fenritor.app.library.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class AlreadyFollowPageResult : PageResult<AlreadyFollowModel>()
