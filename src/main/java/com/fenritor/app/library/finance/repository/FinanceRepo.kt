/*
 * Fetches the finance list through FinanceServiceApi on RxSchedulers.inIo and reports the result
 * to a CallBack, either as data or through onFaild.
 */
package com.fenritor.app.library.finance.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.library.core.net.FenritorHttpException
import com.fenritor.app.library.core.net.FenritorHttpService
import com.fenritor.app.library.finance.model.FinanceModel
import com.fenritor.app.library.finance.net.FinanceServiceApi
import com.fenritor.app.library.finance.net.request.FinanceRequest

class FinanceRepo {
    var serviceApi: FinanceServiceApi? = FenritorHttpService.getInstance().getServiceApi(FinanceServiceApi::class.java)
    fun finaceList(request: FinanceRequest,callBack:CallBack<List<FinanceModel>>){
        // When serviceApi is null, nothing is sent and the callback is never invoked.
        serviceApi?.financeList(request)?.compose(RxSchedulers.inIo())
            ?.subscribe({
                // A reply that arrives but has isState false is wrapped in FenritorHttpException.
                if(it.isState){
                    callBack.call(it.data)
                }else{
                    callBack.onFaild(FenritorHttpException(it))
                }
            },{
                // Network and stream errors reach the callback unchanged.
                callBack.onFaild(it)
            })
    }
}
