/*
 * Fixes PageResult's generic item type to RepairCopyMeModel as a concrete, named class.
 */
package com.fenritor.app.library.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class RepairCopyMePageResult : PageResult<RepairCopyMeModel>() {}
