/*
 * Binds BaseResponse's type argument to a page of GridModel items, so this concrete class names
 * its payload type.
 */
package com.fenritor.app.library.mdm.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.mdm.model.GridModel

class GridResponse : BaseResponse<PageResult<GridModel>>(){

}
