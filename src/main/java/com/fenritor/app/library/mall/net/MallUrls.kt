/*
 * Builds the mall endpoint addresses as compile-time constants by putting one private base address
 * before each path, so changing BASEURL moves all of them.
 */
package com.fenritor.app.library.mall.net

class MallUrls {
    companion object {
        /**
         * Has no trailing slash, since each path below begins with one.
         */
        private const val BASEURL = "https://int.mall.example"

        /**
         * 全部分组
         */
        const val URL_GET_All_GROUP_LIST = "${BASEURL}/API/AppGroupon/GetAllGrouponListSort/"

        /**
         * 获取分类下所有商品
         */
        const val URL_GET_GROUP_SHOP_LIST = "${BASEURL}/api/Shop/getGrouponList/"

        /**
         * 获取社区列表
         */
        const val URL_GET_AREA_List = "${BASEURL}/api/Shop/getGrouponShopList/"

        /**
         * 获取社区下分类
         */
        const val URL_GET_CLASSIFY_LIST = "${BASEURL}/api/Shop/getClassifyList/"

        /**
         * 获取全部分组
         */
        const val URL_GET_GROUP_CATEGORY = "${BASEURL}/api/AppGrouponCategories/getGroupCategory/"

    }

}
