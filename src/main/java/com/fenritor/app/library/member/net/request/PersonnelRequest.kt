/*
 * Pages with string page and pageSize, set by default to "1" and "20".
 */
package com.fenritor.app.library.member.net.request

class PersonnelRequest {

    var page: String = "1"//第几页数

    var pageSize: String = "20"

    //    项目ID
    var projectId: String? = null


    //    搜索词
    var nameOrJob: String? = null
}
