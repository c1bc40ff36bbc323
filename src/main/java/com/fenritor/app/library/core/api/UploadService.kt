package com.fenritor.app.library.core.api

import androidx.lifecycle.LiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.upload.model.PicUrl

interface UploadService:FenritorService {
     /**
      * Every upload result is nullable, so callers must handle a missing PicUrl.
      */
     fun uploadImage(filePath: String?, callBack: CallBack<PicUrl?>?):LiveData<PicUrl?>
    abstract fun uploadImageList(images: MutableList<String>, callBack: CallBack<List<PicUrl?>?>?):LiveData<List<PicUrl?>?>
    abstract fun uploadDoorHead(filePath: String?, callBack: CallBack<PicUrl?>?):LiveData<PicUrl?>
}
