package com.fenritor.app.library.uc.user.model

/**
 * Answer of the app update check: whether a newer version exists, and which.
 */
class UpdateAppModel {
    var hasNewVersion: Boolean? = null
    var version: String? = null
}
