/*
 * Passes any error from the area shop list request straight to the caller's callback through
 * onFaild, with the Throwable unchanged.
 */
package com.fenritor.app.library.mall.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.mall.model.GoodGoodsModel
import io.reactivex.functions.Consumer

internal class AreaShopListFailureConsumer constructor(private val callBack: CallBack<List<GoodGoodsModel>>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        callBack.onFaild(e)
    }
}
