/*
 * Hands response.data to callBack.call on every emission, with no state check and no path to
 * onFaild.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.member.net.response.ExerciseListResponse
import io.reactivex.functions.Consumer

internal class MyExerciseListResponseConsumer(private val callBack: CallBack<Any?>) : Consumer<ExerciseListResponse> {

    override fun accept(response: ExerciseListResponse) {
        callBack.call(response.data)
    }
}
