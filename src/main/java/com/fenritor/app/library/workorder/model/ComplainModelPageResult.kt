/*
 * Concrete PageResult class whose page items are WorkOrderRecordModel entries.
 */
package com.fenritor.app.library.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class ComplainModelPageResult : PageResult<WorkOrderRecordModel>()
