/*
 * Holds one nullable mobile number field.
 */
package com.fenritor.app.library.member.model

class GridKeeper {
    var mobile:String? = null

}
