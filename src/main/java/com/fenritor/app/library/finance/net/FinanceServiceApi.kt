/*
 * Declares the Retrofit call that posts a FinanceRequest body and streams back a
 * FinanceListResponse.
 */
package com.fenritor.app.library.finance.net

import com.fenritor.app.library.finance.net.request.FinanceRequest
import com.fenritor.app.library.finance.net.response.FinanceListResponse

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface FinanceServiceApi {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root.
     */
    @POST(URLs.URL_FINANCE_DETIAL_DAY)
    fun financeList(@Body request: FinanceRequest): Flowable<FinanceListResponse>
}
