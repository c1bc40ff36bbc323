/*
 * Fixes BaseResponse's type parameter to a nullable BlocklogNums payload.
 */
package com.fenritor.app.library.workorder.net.response

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.BlocklogNums

class BlocklogNumsResponse : BaseResponse<BlocklogNums?>()
