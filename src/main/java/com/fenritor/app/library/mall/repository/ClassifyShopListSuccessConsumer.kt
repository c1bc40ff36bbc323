/*
 * Takes a successful classify shop list response and hands only its resultValue to the callback,
 * leaving the rest of the response wrapper unused.
 */
package com.fenritor.app.library.mall.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.SsYunBaseResponse
import com.fenritor.app.library.mall.model.GoodGoodsModel
import io.reactivex.functions.Consumer

internal class ClassifyShopListSuccessConsumer constructor(private val callBack: CallBack<List<GoodGoodsModel>>) : Consumer<SsYunBaseResponse<List<GoodGoodsModel>>> {
    override fun accept(response: SsYunBaseResponse<List<GoodGoodsModel>>) {
        // resultValue goes to call exactly as received.
        callBack.call(response.resultValue)
    }
}
