/*
 * Binds BaseResponse to an AreaModel payload, declared non-nullable in this class.
 */
package com.fenritor.app.library.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.AreaModel

class AreaResponse : BaseResponse<AreaModel>()
