/*
 * Binds the shared BaseResponse wrapper to a GridPage payload type.
 */
package com.fenritor.app.library.uc.usercenter.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.uc.usercenter.model.GridPage

class GridPageResponse : BaseResponse<GridPage>()
