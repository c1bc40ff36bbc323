package com.fenritor.app.library.member.model

/**
 * One chosen evaluation tag, stored in the work order's return result as JSON.
 */
class EvaluateBean {
    var key: String? = null
    var name: String? = null
}
