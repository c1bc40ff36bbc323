/*
 * Binds the shared paged-result type to RepairsModel, adding no members of its own.
 */
package com.fenritor.app.library.workorder.model

import com.fenritor.app.base.paging.bean.PageResult

class RepairsPage: PageResult<RepairsModel>(){
}
