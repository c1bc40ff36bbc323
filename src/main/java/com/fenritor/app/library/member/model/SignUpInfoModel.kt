/*
 * Holds only a private nullable id that starts as null.
 */
package com.fenritor.app.library.member.model

class SignUpInfoModel {

    private var id: String? = null

}
