/*
 * Fixes PageResult's generic item type to WorkOrderRecordModel, not RepairListModel, as a
 * concrete, named class.
 */
package com.fenritor.app.library.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class RepairListPageResult : PageResult<WorkOrderRecordModel>() {}
