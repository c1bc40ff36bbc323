/*
 * Wraps a mutable list of MyContacts applicants that starts empty and cannot be null.
 */
package com.fenritor.app.library.member.net.request

class SignUpRequest {
    var applicantList: MutableList<MyContacts> = mutableListOf()
}
