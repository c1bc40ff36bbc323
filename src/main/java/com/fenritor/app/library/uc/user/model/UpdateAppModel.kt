package com.fenritor.app.library.uc.user.model

/**
 * Answer of the app update check: whether a newer version exists, which, and where to download it.
 */
class UpdateAppModel {
    var hasNewVersion: Boolean? = null
    var version: String? = null
    var url: String? = null
}
