/*
 * Specializes BaseResponse with a nullable ComplainFlowPageResult as its payload type.
 */
package com.fenritor.app.library.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.ComplainFlowPageResult

class ComplainFlowListResponse : BaseResponse<ComplainFlowPageResult?>()
