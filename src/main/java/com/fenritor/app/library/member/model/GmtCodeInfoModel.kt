/*
 * Holds a code and an expiry time that only this class can assign.
 */
package com.fenritor.app.library.member.model

class GmtCodeInfoModel {

    var code: String? = null
        private set
    var expireTime: String? = null
        private set
}
