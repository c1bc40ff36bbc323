/*
 * Specializes BaseResponse with a non-null list of Approve entries as payload.
 */
package com.fenritor.app.library.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.Approve

class ApproveListResponse :BaseResponse<List<Approve>>()
