package com.fenritor.app.library.upload.net

import com.fenritor.app.base.http.BaseResponse

/**
 * Answer of an upload: value is the stored file's record (id, name, path, size).
 */
class UploadResponse : BaseResponse<Any>()
