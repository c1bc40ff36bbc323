/*
 * Uses a generic PageResult of HomeMyMatterModel items as the BaseResponse payload, with no
 * dedicated subclass.
 */
package com.fenritor.app.library.member.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.member.model.HomeMyMatterModel

class HomeMyMatterResult : BaseResponse<PageResult<HomeMyMatterModel>>() {
}
