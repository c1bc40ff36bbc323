/*
 * Concrete PageResult over WorkOrderRecordModel items that declares no members of its own.
 */
package com.fenritor.app.library.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class ComplainPage : PageResult<WorkOrderRecordModel>()
