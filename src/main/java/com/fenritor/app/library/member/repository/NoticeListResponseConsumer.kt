/*
 * Publishes each notice list's value twice: to the callback and to the LiveData held in liveData.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.MutableLiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.member.net.response.NoticeListResponse
import io.reactivex.functions.Consumer

/**
 * 公告列表
 */
internal class NoticeListResponseConsumer(private val callBack: CallBack<Any?>,
                                          var liveData: MutableLiveData<Any>) : Consumer<NoticeListResponse> {

    override fun accept(response: NoticeListResponse) {
        // The callback runs first, and postValue follows on this thread, so observers see the
        // value later.
        callBack.call(response.value)
        liveData.postValue(response.value)
    }

}
