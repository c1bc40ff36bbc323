package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.resource.workorder.model.OrgnizationModel

/**
 * Organisations.
 */
class GetOrgnizationResponse : BaseResponse<List<OrgnizationModel>>()
