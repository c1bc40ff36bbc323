/*
 * Passes the exercise list value to call without inspecting isState. A rejected response therefore
 * reaches the callback as a normal result and never goes to onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.member.model.ExerciseModel

import io.reactivex.functions.Consumer

internal class GetHomeExerciseListSuccessConsumer<T>(private val callBack: CallBack<Any?>) : Consumer<BaseResponse<List<ExerciseModel>?>> {
    override fun accept(response: BaseResponse<List<ExerciseModel>?>) {
        this.callBack.call(response.value)
    }
}
