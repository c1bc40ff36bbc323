/*
 * Binds BaseResponse to a non-null list of TypeAndLine entries.
 */
package com.fenritor.app.library.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.TypeAndLine

class TypeAndLineListResponse : BaseResponse<List<TypeAndLine>>()
