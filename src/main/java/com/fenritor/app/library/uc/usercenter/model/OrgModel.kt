package com.fenritor.app.library.uc.usercenter.model

/**
 * One organisation of OrgListResponse.
 */
class OrgModel
