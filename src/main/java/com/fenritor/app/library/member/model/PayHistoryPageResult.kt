/*
 * Specializes the generic PageResult so that its items are PayHistroyModel records.
 */
package com.fenritor.app.library.member.model

import com.fenritor.app.base.paging.bean.PageResult

class PayHistoryPageResult : PageResult<PayHistroyModel>()
