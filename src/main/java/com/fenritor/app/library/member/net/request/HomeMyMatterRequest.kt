/*
 * Pairs a nullable phone String with a nullable PageBean, both null until set.
 */
package com.fenritor.app.library.member.net.request

import com.fenritor.app.base.paging.bean.PageBean

class HomeMyMatterRequest {
    var phone: String? = null
    var pageBean: PageBean? = null
}
