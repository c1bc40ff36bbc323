/*
 * Wraps the orgIdList string list, which starts as an empty list and can never be null because its
 * type is non-nullable.
 */
package com.fenritor.app.library.resource.workorder.net.request

class GetOrgRequest {
    private var orgIdList: List<String> = ArrayList()

    fun getOrgIdList(): List<String> {
        return orgIdList
    }

    fun setOrgIdList(orgIdList: List<String>) {
        this.orgIdList = orgIdList
    }
}
