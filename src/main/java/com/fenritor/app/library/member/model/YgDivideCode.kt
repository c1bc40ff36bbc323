/*
 * Mutable holder whose communityCode starts null and whose source has a preset default.
 */
package com.fenritor.app.library.member.model

class YgDivideCode {
    var communityCode: String? = null
    var source: String? = "yysh"
}
