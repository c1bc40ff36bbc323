/*
 * Fetches lists of GoodGoodsModel in two ways, by classification and by area, each against its own
 * endpoint path. Each method gets a MallServiceApi from FenritorHttpService for a URL built from
 * the mall.server system property, runs the call through RxSchedulers.inIoMain, and sends the
 * outcome to the callback through its own success and failure consumer pair.
 */
package com.fenritor.app.library.mall.repository

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.library.core.net.FenritorHttpService
import com.fenritor.app.library.mall.model.GoodGoodsModel
import com.fenritor.app.library.mall.net.MallServiceApi

class MallRepository {

    fun getClassifyShopList(request: String, callBack: CallBack<List<GoodGoodsModel>>) {
        // The property is read on every call, so a changed mall.server takes effect on the next
        // request, and the fixed default host is used when it is unset.
        val serviceApi = FenritorHttpService.getInstance()
                .getServiceApi(System.getProperty("mall.server", "https://service.example") + "/API/AppGroupon/GetAllGrouponListSort/", MallServiceApi::class.java)

        // The returned Disposable is not kept, so results reach the caller only through callBack.
        serviceApi.getClassifyShopList(request)
                .compose(RxSchedulers.inIoMain())
                .subscribe(ClassifyShopListSuccessConsumer(callBack),
                        ClassifyShopListFailureConsumer(callBack))
    }

    fun getAreaShopList(request: String, callBack: CallBack<List<GoodGoodsModel>>) {
        val serviceApi = FenritorHttpService.getInstance()
            .getServiceApi(System.getProperty("mall.server", "https://service.example") + "/api/Shop/getGrouponList/", MallServiceApi::class.java)

        serviceApi.getAreaShopList(request)
            .compose(RxSchedulers.inIoMain())
            .subscribe(AreaShopListSuccessConsumer(callBack),
                AreaShopListFailureConsumer(callBack))
    }

}
