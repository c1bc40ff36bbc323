/*
 * Keeps one process-wide configuration in companion-object fields that either init overload fills,
 * and callers read server, master_url and the access pair straight from FenritorSDK. Both
 * overloads throw FenritorException for an empty server, but only after storing it.
 */
package com.fenritor.app.library

import android.content.Context
import android.text.TextUtils
import com.fenritor.app.library.core.FenritorException

class FenritorSDK {
    companion object {
        fun init(applicationContext: Context, server: String, master_url: String, access_key: String, access_secret: String) {
            context = applicationContext
            FenritorSDK.server = server
            FenritorSDK.master_url = master_url
            FenritorSDK.access_key = access_key
            FenritorSDK.access_secret = access_secret
            // These fields are assigned before the check, so they stay set even when an empty
            // server throws FenritorException.
            if (TextUtils.isEmpty(server)) throw FenritorException("server url is empty")
        }

        /**
         * Leaves master_url, access_key and access_secret untouched, so values from an earlier
         * five-argument call survive.
         */
        fun init(applicationContext: Context, server: String) {
            context = applicationContext
            FenritorSDK.server = server
            if (TextUtils.isEmpty(server)) throw FenritorException("server url is empty")
        }

        /**
         * Null until an init runs, and internal keeps it inside this module.
         */
        internal  var context: Context? = null
        var server: String? = null
        var master_url: String? = null
        var access_key: String? = null
        var access_secret: String? = null
    }

}
