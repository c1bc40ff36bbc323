package com.fenritor.app.library.resource.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.RepairsPage

/**
 * Page of repair orders.
 */
class RepairsResponse : BaseResponse<RepairsPage>()
