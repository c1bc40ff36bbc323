/*
 * Fixes BaseResponse's type parameter to a nullable Int payload.
 */
package com.fenritor.app.library.workorder.net.response

import com.fenritor.app.base.http.BaseResponse

class GrapCountResponse : BaseResponse<Int?>()
