/*
 * Routes a BaseResponse by isState: on true the whole response is posted to liveData and then
 * passed to callBack.call, and on false it is wrapped in FenritorHttpException for onFaild.
 */
package com.fenritor.app.library.resource.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

internal class ExtenResultConsumer(var liveData: MutableLiveData<Any>, var callBack: CallBack<Any?>): Consumer<BaseResponse<Any>> {
    override fun accept(api: BaseResponse<Any>?) {
        // A null response skips liveData and both callback methods.
        api?.let {
            if (it.isState)  {
                // Unlike the other result consumers, this one posts to liveData before calling
                // callBack.
                liveData?.postValue(it)
                callBack?.call(it)
            } else {
                callBack?.onFaild(FenritorHttpException(api))
            }
        }
    }
}
