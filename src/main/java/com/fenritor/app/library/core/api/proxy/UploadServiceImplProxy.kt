/*
 * Forwards each UploadService call to a delegate created as a FileResRepository, passes callBack
 * through, and returns the delegate's LiveData.
 */
package com.fenritor.app.library.core.api.proxy

import androidx.lifecycle.LiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.UploadService
import com.fenritor.app.library.upload.model.PicUrl
import com.fenritor.app.library.upload.repository.FileResRepository

class UploadServiceImplProxy : UploadService {
    /**
     * This property is public and mutable, so callers can replace the delegate; setting it to null
     * makes every call below throw NullPointerException through !!.
     */
    var instance: UploadService? = FileResRepository()
    override fun uploadImage(filePath: String, callBack: CallBack<PicUrl>): LiveData<PicUrl> =
        instance?.uploadImage(filePath, callBack)!!

    override fun uploadImageList(images: List<String?>, callBack: CallBack<List<PicUrl>>): LiveData<List<PicUrl>> =
        instance?.uploadImageList(images, callBack)!!

    override fun uploadDoorHead(filePath: String, callBack: CallBack<PicUrl>): LiveData<PicUrl> =
        instance?.uploadDoorHead(filePath, callBack)!!
}
