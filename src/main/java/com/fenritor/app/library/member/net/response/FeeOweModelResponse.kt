/*
 * Fixes the BaseResponse payload type to a single FeeOweModel value.
 */
package com.fenritor.app.library.member.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.member.model.FeeOweModel

class FeeOweModelResponse: BaseResponse<FeeOweModel>()
