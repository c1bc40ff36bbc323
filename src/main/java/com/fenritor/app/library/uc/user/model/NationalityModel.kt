/*
 * Node of a nationality tree that outside code can read but never assign, since every setter is
 * private.
 */
package com.fenritor.app.library.uc.user.model

import java.util.Objects

class NationalityModel {
    var id: String? = null
        private set
    var parentId: String? = null
        private set
    var name: String? = null
        private set
    var typeId: String? = null
        private set
    /**
     * Unlike the nullable string fields, sn starts at 0.
     */
    var sn = 0
        private set
    var key: String? = null
        private set
    var pkVal: String? = null
        private set
    var text: String? = null
        private set
    var isParent: String? = null
        private set
    var open: String? = null
        private set

    /**
     * Child nodes of this entry; null until filled.
     */
    var children: List<Objects>? = null
        private set
}
