package com.fenritor.app.library.portal.dictdata.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.portal.dictdata.model.DictDataModel

/**
 * The entries of one dictionary type.
 */
class DictListResponse : BaseResponse<List<@JvmSuppressWildcards DictDataModel>>()
