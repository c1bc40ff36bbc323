/*
 * Success is decided by code equalling "1", not by isState. Then the RepairPayResult in data,
 * possibly null, goes to callBack.call. Any other code, null included, goes to onFaild wrapped in
 * FenritorHttpException. No LiveData is updated.
 */
package com.fenritor.app.library.workorder.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.workorder.model.RepairPayResult
import io.reactivex.functions.Consumer

class RepairPayResponseConsumer constructor(val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<RepairPayResult>> {
    override fun accept(response: BaseResponse<RepairPayResult>) {
        if ("1" == response.code) {
            callBack.call(response.data)
        } else {
            callBack.onFaild(FenritorHttpException(response))
        }
    }
}
