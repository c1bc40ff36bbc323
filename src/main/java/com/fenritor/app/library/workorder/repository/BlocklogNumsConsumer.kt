/*
 * Splits each BlocklogNumsResponse on isState: a true flag sends response.data first to
 * callBack.call and then to liveData, while a false one sends a FenritorHttpException made from
 * the response to callBack.onFaild.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.BlocklogNumsModel
import com.fenritor.app.library.workorder.net.response.BlocklogNumsResponse

import io.reactivex.functions.Consumer

class BlocklogNumsConsumer(
        private val callBack: CallBack<Any?>,
        private val liveData: MutableLiveData<BlocklogNumsModel>) : Consumer<BlocklogNumsResponse> {
    override fun accept(response: BlocklogNumsResponse) {
        if (response.isState) {
            this.callBack.call(response.data)
            // Posted after the callback, so observers get the value on the main thread later, and
            // only if call did not throw.
            this.liveData.postValue(response.data)
        } else {
            this.callBack.onFaild(FenritorHttpException(response))
        }
    }
}
