/*
 * Declares four Retrofit multipart POST calls that each send one file part and emit an
 * UploadResponse through a Flowable, with paths taken from URLs.
 */
package com.fenritor.app.library.upload.net

import io.reactivex.Flowable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FileResServiceApi {
    @Multipart
    @POST(URLs.URL_UPLOAD)
    fun upload(@Part file: MultipartBody.Part?): Flowable<UploadResponse>

    @Multipart
    @POST(URLs.URL_UPLOAD_APP)
    fun uploadForApp(@Part file: MultipartBody.Part?): Flowable<UploadResponse>

    /**
     * Unlike upload and uploadForApp, this path sits under the member service rather than the
     * portal file routes.
     */
    @Multipart
    @POST(URLs.URL_UPLOAD_DOOR)
    fun uploadDoorHead(@Part file: MultipartBody.Part?): Flowable<UploadResponse>

    @Multipart
    @POST(URLs.URL_UPLOAD_MEMBER)
    fun uploadMember(@Part file: MultipartBody.Part?): Flowable<UploadResponse>
}
