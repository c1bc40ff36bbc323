/*
 * Body for getHouseParking: tenant, house id list and query items, all nullable, null by default.
 */
package com.fenritor.app.library.uc.user.net.request

import com.fenritor.app.base.paging.bean.QueryItem

class HouseParkingRequest {

    var tenantId :String? =null
    var houseIdList:List<String>?=null
    var querys : List<QueryItem<List<String>>>?=null




}
