package com.fenritor.app.library.portal.dictdata.model

/**
 * One entry of a data dictionary: its key and the name shown for it.
 */
class DictDataModel {
    var key: String? = null
    var name: String? = null
}
