/*
 * Uploads local image files and turns each accepted upload into a PicUrl that pairs the local path
 * with the server's file record as JSON. Every public method builds the request part with part()
 * and maps the reply through toPicUrl, which throws when the server refuses. The network work runs
 * off the main thread and the results arrive on it through RxSchedulers.inIoMain. Each result
 * reaches the caller twice: through the CallBack and through the returned LiveData.
 */
package com.fenritor.app.library.upload.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.library.core.api.UploadService
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.core.net.FenritorHttpService
import com.fenritor.app.library.upload.model.PicUrl
import com.fenritor.app.library.upload.net.FileResServiceApi
import com.fenritor.app.library.upload.net.UploadResponse
import com.google.gson.Gson

import io.reactivex.Flowable

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File

/**
 * Uploads local files as the multipart part "file". A success goes to callBack.call and the
 * returned LiveData; a refused upload goes to onFaild as FenritorHttpException.
 */
class FileResRepository : UploadService {
    /**
     * When this is null, the single-file methods start no request, and their LiveData never gets a
     * value.
     */
    var serviceApi: FileResServiceApi? =
        FenritorHttpService.getInstance().getServiceApi(FileResServiceApi::class.java)

    override fun uploadImage(filePath: String, callBack: CallBack<PicUrl>): LiveData<PicUrl> {
        val data = MutableLiveData<PicUrl>()
        serviceApi?.upload(part(filePath))
            ?.map { toPicUrl(filePath, it) }
            ?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                callBack.call(it)
                // postValue, unlike setValue, may be called from any thread.
                data.postValue(it)
            }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    /**
     * Uploads the files one after another; the callback gets them all in order, or the first
     * failure.
     */
    override fun uploadImageList(images: List<String?>, callBack: CallBack<List<PicUrl>>): LiveData<List<PicUrl>> {
        val data = MutableLiveData<List<PicUrl>>()
        // Without an API the empty LiveData is returned and the callback is never called.
        val api = serviceApi ?: return data
        // Null paths are dropped. concatMap runs the uploads one at a time and keeps their order,
        // and toList gathers them, so an empty input yields an empty list and the first failure
        // ends the whole chain.
        Flowable.fromIterable(images.filterNotNull())
            .concatMap { path -> api.upload(part(path)).map { toPicUrl(path, it) } }
            .toList()
            .toFlowable()
            .compose(RxSchedulers.inIoMain())
            .subscribe({
                callBack.call(it)
                data.postValue(it)
            }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    override fun uploadDoorHead(filePath: String, callBack: CallBack<PicUrl>): LiveData<PicUrl> {
        val data = MutableLiveData<PicUrl>()
        serviceApi?.uploadDoorHead(part(filePath))
            ?.map { toPicUrl(filePath, it) }
            ?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                callBack.call(it)
                data.postValue(it)
            }, { throwable -> callBack.onFaild(throwable) })
        return data
    }

    private fun part(filePath: String): MultipartBody.Part {
        val file = File(filePath)
        // The file is read when the request is sent, so a missing path fails then and reaches
        // onFaild.
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        return MultipartBody.Part.createFormData("file", file.name, body)
    }

    private fun toPicUrl(filePath: String, response: UploadResponse): PicUrl {
        // A refused reply becomes an error so that the subscriber's error branch receives it. In
        // the list upload it also stops the remaining files.
        if (!response.isState) throw FenritorHttpException(response)
        val picUrl = PicUrl()
        picUrl.originUrl = filePath
        // The record is kept as raw JSON rather than as a typed object.
        picUrl.uploaded = Gson().toJson(response.value)
        return picUrl
    }
}
