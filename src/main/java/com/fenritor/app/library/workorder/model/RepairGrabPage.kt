/*
 * Fixes PageResult's generic item type to RepairGrabModel as a concrete, named class.
 */
package com.fenritor.app.library.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class RepairGrabPage : PageResult<RepairGrabModel>() {}
