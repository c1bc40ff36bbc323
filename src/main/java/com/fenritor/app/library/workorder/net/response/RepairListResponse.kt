/*
 * Specializes BaseResponse with a nullable RepairListPageResult as its payload type.
 */
package com.fenritor.app.library.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.RepairListPageResult

class RepairListResponse : BaseResponse<RepairListPageResult?>()
