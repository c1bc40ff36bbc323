/*
 * RxJava success consumer for a Boolean response that hands isState to the callback and then posts
 * the same value into the LiveData held by the shared ObjectRef.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class SetDefaultHouseResultConsumer<T>(private val callBack: CallBack<Any?>, private val liveData: Ref.ObjectRef<*>) : Consumer<BaseResponse<Boolean>> {
    override fun accept(response: BaseResponse<Boolean>) {
        // A false state is passed on as a plain value, not turned into a failure; the ref's
        // element must be a MutableLiveData or the cast below throws.
        callBack.call(response.isState)
        // postValue方法会将状态push到主线程处理，是线程安全的。
        (liveData.element as MutableLiveData<Any?>).postValue(response.isState)
    }
}
