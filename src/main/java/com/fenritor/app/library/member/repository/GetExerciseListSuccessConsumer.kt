/*
 * Forwards the data field of each ExerciseListResponse to call. There is no state check here, and
 * this consumer never reports through onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.member.net.response.ExerciseListResponse

import io.reactivex.functions.Consumer

internal class GetExerciseListSuccessConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<ExerciseListResponse> {
    override fun accept(response: ExerciseListResponse) {
        callBack.call(response.data)
    }
}
