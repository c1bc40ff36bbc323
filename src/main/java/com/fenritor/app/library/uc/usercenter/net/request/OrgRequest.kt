/*
 * Holds a reassignable parent organization id alongside a fixed user id.
 */
package com.fenritor.app.library.uc.usercenter.net.request

data class OrgRequest(var parentOrgId: String, val userId: String)
