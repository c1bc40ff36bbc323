package com.fenritor.app.library.upload.model

/**
 * One uploaded image: originUrl is the local file it came from, uploaded the server's file record
 * as JSON (id, name, path, size).
 */
class PicUrl {
    var originUrl: String? = null
    var uploaded: String? = null
}
