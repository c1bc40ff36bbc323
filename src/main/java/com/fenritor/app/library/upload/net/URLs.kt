/*
 * Keeps upload paths as compile-time constants so Retrofit annotations can reference them.
 */
package com.fenritor.app.library.upload.net

class URLs {
    companion object {
        const val URL_UPLOAD = "/portal/system/file/v1/upload"

        const val URL_UPLOAD_APP = "/portal/system/file/v1/uploadForApp"

        const val URL_UPLOAD_DOOR = "/member/app/member/uploadOwnerPicture"

        /**
         * Same route as URL_UPLOAD, prefixed by /member.
         */
        const val URL_UPLOAD_MEMBER = "/member/portal/system/file/v1/upload"
    }

}
