/*
 * Pairs one relation string with the list of phone numbers under it.
 */
package com.fenritor.app.library.member.model

class Relations {
    var relation: String? = null
    var cellPhone: List<String>? = null
}
