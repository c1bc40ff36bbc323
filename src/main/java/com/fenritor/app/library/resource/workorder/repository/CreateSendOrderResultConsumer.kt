/*
 * Reduces a successful BaseResponse to its isState flag, sending it to callBack.call and then
 * posting it to liveData; an unsuccessful response is wrapped in FenritorHttpException for
 * onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

internal class CreateSendOrderResultConsumer(private var callBack: CallBack<Any?>,var liveData: MutableLiveData<Any>): Consumer<BaseResponse<Any>> {
    override fun accept(response: BaseResponse<Any>?) {

        response?.let {
            if (it.isState) {
                // This branch runs only when isState is true, so both receivers get true and never
                // the response body.
                callBack.call(it.isState);
                liveData.postValue(it.isState);
            }

            else {
                callBack.onFaild(FenritorHttpException(response))
            }
        }

    }
}
