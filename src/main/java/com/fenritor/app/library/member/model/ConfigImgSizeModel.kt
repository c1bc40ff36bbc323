package com.fenritor.app.library.member.model

/**
 * One system property row of the image-count configuration.
 */
class ConfigImgSizeModel {
    var key: String? = null
    var value: String? = null
}
