/*
 * Passes only the rows of the page inside a BaseResponse<PageResult<InvoiceModel>> to the
 * callback.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.member.model.InvoiceModel
import io.reactivex.functions.Consumer

//我的发票列表成功
class MyInvoicesSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<PageResult<InvoiceModel>>> {
    @Throws(Exception::class)
    override fun accept(tBaseResponse: BaseResponse<PageResult<InvoiceModel>>) {
        // The PageResult wrapper is dropped here, and isState is not checked before data is read.
        callBack.call(tBaseResponse.data.rows)
    }
}
