/*
 * Fixes the generic PageResult to WorkOrderRecordModel items, adding no members of its own.
 */
package com.fenritor.app.library.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class InquiryListPageResult : PageResult<WorkOrderRecordModel>() {
}
