/*
 * Delivers a response's value twice: first to the callback, then to a MutableLiveData held in a
 * Ref.ObjectRef.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.workorder.model.TelModel
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

//获取电话信息
class GetTelSuccessConsumer<T>(private val callBack: CallBack<Any?>, val liveData: Ref.ObjectRef<*>) :
    Consumer<BaseResponse<TelModel>> {
    @Throws(Exception::class)
    override fun accept(response: BaseResponse<TelModel>) {
        // The callback runs before the post. The cast throws if liveData.element is null or not a
        // MutableLiveData. postValue applies the value later, on the main thread.
        callBack.call(response.value)
        (liveData.element as MutableLiveData<TelModel>).postValue(response.value)
    }
}
