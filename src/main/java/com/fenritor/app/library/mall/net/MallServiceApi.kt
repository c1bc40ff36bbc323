/*
 * Declares Retrofit calls, each returning a Flowable that emits an SsYunBaseResponse wrapping a
 * list of category, area, classification or goods models.
 */
package com.fenritor.app.library.mall.net

import com.fenritor.app.base.http.SsYunBaseResponse
import com.fenritor.app.library.mall.model.AreaListModel
import com.fenritor.app.library.mall.model.GoodGoodsModel
import com.fenritor.app.library.mall.model.GroupCategoryModel
import com.fenritor.app.library.mall.model.RecommendClassifyModel

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.Url

interface MallServiceApi {

    /**
     * The "." path requests the base URL that the service was built with.
     */
    @GET(".")
    fun getAllClassifyList(): Flowable<SsYunBaseResponse<List<GroupCategoryModel>>>

    @GET(".")
    fun getAreaList(): Flowable<SsYunBaseResponse<List<AreaListModel>>>

    @GET
    fun getAreaShopClassifyList(@Url url: String): Flowable<SsYunBaseResponse<List<RecommendClassifyModel>>>

    @GET
    fun getAreaShopList(@Url url: String): Flowable<SsYunBaseResponse<List<GoodGoodsModel>>>

    @GET
    fun getClassifyShopList(@Url url: String): Flowable<SsYunBaseResponse<List<GoodGoodsModel>>>
}
