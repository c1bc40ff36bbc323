/*
 * Binds BaseResponse to a nullable RepairGrabPage as its payload.
 */
package com.fenritor.app.library.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.RepairGrabPage

class RepairGrabResponse : BaseResponse<RepairGrabPage?>()
