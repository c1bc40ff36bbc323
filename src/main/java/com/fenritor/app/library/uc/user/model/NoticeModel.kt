/*
 * Mutable holder for one notice text, reassignable after construction.
 */
package com.fenritor.app.library.uc.user.model

class NoticeModel(content: String) {
    var content: String = ""

    init {
        this.content = content
    }
}
