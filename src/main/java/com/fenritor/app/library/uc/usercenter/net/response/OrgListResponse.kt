/*
 * Binds the shared BaseResponse wrapper to a list of OrgModel payloads.
 */
package com.fenritor.app.library.uc.usercenter.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.uc.usercenter.model.OrgModel

class OrgListResponse : BaseResponse<List<OrgModel>>()
