/*
 * Mutable holder for one nullable divideCode, which stays null until a caller sets it.
 */
package com.fenritor.app.library.member.model

class YgDivideModel {
    var divideCode: String? = null
}
