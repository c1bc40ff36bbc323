/*
 * Declares one lookup that delivers a list of LineType through its CallBack, returning nothing.
 */
package com.fenritor.app.library.core.api

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.resource.model.LineType

interface ResourceService : FenritorService {
    /**
     * 获取线路类型
     */
    fun getLineType(
        callBack: CallBack<List<LineType>>
    )
}
