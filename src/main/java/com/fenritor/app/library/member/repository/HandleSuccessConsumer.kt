/*
 * Reports only a response's isState flag, first to the callback and then to a
 * MutableLiveData<Boolean> held in a Ref.ObjectRef.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class HandleSuccessConsumer<T>(private val callBack: CallBack<Any?>, val liveData: Ref.ObjectRef<*>) :
    Consumer<BaseResponse<Any>> {
    @Throws(Exception::class)
    override fun accept(response: BaseResponse<Any>) {
        // A false state also goes through call rather than onFaild, so receivers must check the
        // boolean; data and value are ignored.
        callBack.call(response.isState)
        (liveData.element as MutableLiveData<Boolean>).postValue(response.isState)
    }
}
