package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.Door
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * On isState the Door in data goes to callBack and to liveData.element, which must be a non-null
 * MutableLiveData. A false state goes to onFaild as FenritorHttpException.
 */
class RepairTypeListResponseConsumer constructor(val callBack: CallBack<Any?>, val liveData: Ref.ObjectRef<out Any>) :
    Consumer<BaseResponse<Door>> {
    override fun accept(response: BaseResponse<Door>) {
        response.apply {
            if (isState) {
                callBack.call(response.data)
                (liveData.element as MutableLiveData<Any>).postValue(response.data)
            } else {
                callBack.onFaild(FenritorHttpException(response))
            }
        }
    }
}
