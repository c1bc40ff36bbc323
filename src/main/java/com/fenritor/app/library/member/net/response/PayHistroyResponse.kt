/*
 * The payload is itself a BaseResponse wrapping PayHistoryPageResult, so callers unwrap two
 * envelope levels.
 */
package com.fenritor.app.library.member.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.member.model.PayHistoryPageResult

class PayHistroyResponse: BaseResponse<BaseResponse<PayHistoryPageResult>>()
