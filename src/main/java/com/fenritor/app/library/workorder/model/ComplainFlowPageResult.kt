/*
 * Fixes PageResult's item type to ComplainFlow in a concrete, non-generic class.
 */
package com.fenritor.app.library.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class ComplainFlowPageResult : PageResult<ComplainFlow>()
