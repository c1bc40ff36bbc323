/*
 * Declares the image upload operations. Each takes a local path or a list of paths and reports
 * PicUrl results through both a CallBack and a LiveData of the same type.
 */
package com.fenritor.app.library.core.api

import androidx.lifecycle.LiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.upload.model.PicUrl

interface UploadService:FenritorService {
     fun uploadImage(filePath: String, callBack: CallBack<PicUrl>):LiveData<PicUrl>
    abstract fun uploadImageList(images: List<String?>, callBack: CallBack<List<PicUrl>>):LiveData<List<PicUrl>>
    abstract fun uploadDoorHead(filePath: String, callBack: CallBack<PicUrl>):LiveData<PicUrl>
}
