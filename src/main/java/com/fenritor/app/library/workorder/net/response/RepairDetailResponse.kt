/*
 * Fixes BaseResponse's type parameter to a nullable RepairsDetailModel payload type.
 */
package com.fenritor.app.library.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.RepairsDetailModel

class RepairDetailResponse : BaseResponse<RepairsDetailModel?>()
