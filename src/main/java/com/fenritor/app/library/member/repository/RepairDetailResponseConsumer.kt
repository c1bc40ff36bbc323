/*
 * On a successful response, sends the ComplainDetailModel value to the callback and then posts it
 * to the LiveData held in a Ref.ObjectRef; a failed state only reports a FenritorHttpException and
 * posts nothing.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.ComplainDetailModel
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * liveData.element is read on each accept, so the holder's current content receives the post.
 */
internal class RepairDetailResponseConsumer(private val callBack: CallBack<Any?>,
                                            private val liveData: Ref.ObjectRef<*>
) :
    Consumer<BaseResponse<ComplainDetailModel>> {
    override fun accept(response: BaseResponse<ComplainDetailModel>) {
        if (response.isState) {
            callBack.call(response.value)
            // The type argument of the cast cannot be checked at runtime; element must hold a
            // MutableLiveData when a response arrives.
            @Suppress("UNCHECKED_CAST")
            (liveData.element as MutableLiveData<ComplainDetailModel>).postValue(response.value)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }

}
