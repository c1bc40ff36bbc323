/*
 * Mall recommendation filter by shop and classify id, starting at page 1 with 20 per page.
 */
package com.fenritor.app.library.mall.net.request

class MallRecommendRequest {
        var shopId : String? = null
        var classifyId : String? = null
        var pageNo : Int = 1
        var pageSize : Int = 20
}
