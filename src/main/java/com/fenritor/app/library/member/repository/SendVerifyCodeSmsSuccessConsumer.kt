/*
 * Routes a BaseResponse<Any> to callBack.call or callBack.onFaild according to isState.
 */
package com.fenritor.app.library.member.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.core.net.FenritorHttpException
import io.reactivex.functions.Consumer

//发送短信验证码
internal class SendVerifyCodeSmsSuccessConsumer<T>(private val callBack: CallBack<Any?>) :
    Consumer<BaseResponse<Any>> {
    /**
     * Delivers value on success; otherwise onFaild gets an FenritorHttpException wrapping the
     * response.
     */
    @Throws(Exception::class)
    override fun accept(t: BaseResponse<Any>) {
        if (t.isState) {
            callBack.call(t.value)
        } else {
            // The whole response, not just value, goes to the FenritorHttpException constructor.
            // In the failure case call is never invoked, so the receiver hears about the outcome
            // only through onFaild.
            callBack.onFaild(FenritorHttpException(t))
        }
    }
}
