/*
 * Mutable holder for appended-entry fields, each a nullable string defaulting to null.
 */
package com.fenritor.app.library.workorder.model

class ComplainAppendBean {
    var F_ac_time: String? = null
    var F_ac_content: String? = null
    var F_ac_user: String? = null
    var F_ac_user_id: String? = null
}
