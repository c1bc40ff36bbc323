/*
 * Holds goods-query filters: the nullable ids stay null until set, paging starts at page 1 with 20
 * items, and the other filters default to strings.
 */
package com.fenritor.app.library.mall.net.request

class GoodGoodsRequest {
        var categoryId : String? = null
        var communityId : String? = null
        var pCategoryId : String? = null
        var pageNo : Int = 1
        var pageSize : Int = 20
        var selectedState : String = ""
        var keyword : String = ""
        var sortType : String = "2"
        var maxPrice : String = ""
        var sortValue : String = "2"
        var isLocal : String = "0"
        var minPrice : String = ""
}
