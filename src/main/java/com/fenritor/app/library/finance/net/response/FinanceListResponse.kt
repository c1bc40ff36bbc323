/*
 * Binds BaseResponse to a list of FinanceModel for the finance list call.
 */
package com.fenritor.app.library.finance.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.finance.model.FinanceModel

class FinanceListResponse : BaseResponse<List<FinanceModel>>()
