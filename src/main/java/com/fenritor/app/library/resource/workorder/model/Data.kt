/*
 * Wraps one optional Zyjhgd, which stays null until it is set.
 */
package com.fenritor.app.library.resource.workorder.model

class Data {
    var zyjhgd: Zyjhgd? = null
}
