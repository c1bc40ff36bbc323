/*
 * Binds BaseResponse to an InquiryListPageResult payload, declared non-nullable in this class.
 */
package com.fenritor.app.library.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.InquiryListPageResult

class InquiryListResponse : BaseResponse<InquiryListPageResult>()
