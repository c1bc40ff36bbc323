/*
 * Specializes BaseResponse with a nullable AlreadyFollowPageResult as its payload type.
 */
package com.fenritor.app.library.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.AlreadyFollowPageResult

class AlreadyFollowResponse : BaseResponse<AlreadyFollowPageResult?>()
