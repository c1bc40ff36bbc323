package com.fenritor.app.library.core.net

import com.fenritor.app.base.util.SPUtils
import com.fenritor.app.library.FenritorSDK
import com.fenritor.app.library.core.FenritorException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * The one HTTP client of the library. Every request carries `Authorization: Bearer <token>` (unless
 * the call sets its own Authorization), `tenant-id` and the headers added with [addHeader].
 */
class FenritorHttpService private constructor() {
    @Volatile
    private var token: String? = null
    @Volatile
    private var tenantId: String? = null
    private val headers = ConcurrentHashMap<String, String>()
    private val retrofits = ConcurrentHashMap<String, Retrofit>()

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder()
            val token = getToken()
            if (!token.isNullOrEmpty() && request.header("Authorization") == null) {
                builder.header("Authorization", "Bearer $token")
            }
            tenantId?.let { builder.header("tenant-id", it) }
            for ((key, value) in headers) builder.header(key, value)
            chain.proceed(builder.build())
        }
        .build()

    /** The backend address set by [FenritorSDK.init]. */
    fun getBaseUrl(): String? = FenritorSDK.server

    fun <T> getServiceApi(service: Class<T>): T =
        getServiceApi(getBaseUrl() ?: throw FenritorException("server url is empty"), service)

    fun <T> getServiceApi(baseUrl: String, service: Class<T>): T {
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        val retrofit = retrofits.getOrPut(url) {
            Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        return retrofit.create(service)
    }

    /** A header sent with every later request; a null value removes it. */
    fun addHeader(key: String, value: String?) {
        if (value == null) headers.remove(key) else headers[key] = value
    }

    fun authorToken(token: String?) {
        this.token = token
    }

    /** The token set in this run, else the one saved under "KEY_TOKEN" by an earlier run. */
    fun getToken(): String? {
        token?.let { return it }
        val context = FenritorSDK.context ?: return null
        return SPUtils.get(context, "KEY_TOKEN", "")?.toString()
    }

    fun tenantId(tenantId: String?) {
        this.tenantId = tenantId
    }

    fun getTenantId(): String? = tenantId

    companion object {
        private val service by lazy { FenritorHttpService() }

        @JvmStatic
        fun getInstance(): FenritorHttpService = service
    }
}
