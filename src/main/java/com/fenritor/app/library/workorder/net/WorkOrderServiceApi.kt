/*
 * Declares the Retrofit endpoints for customer work orders: submitting repairs and inquiries,
 * their details, lists, evaluation, payment, cancellation and the handling flow. Each call returns
 * an RxJava Flowable that emits the reply once. Most replies are wrapped in BaseResponse, while
 * the list calls use response classes of their own. @Query parameters go into the URL's query
 * string and @Body objects are serialised as the request body. repairPay and queryOrder take their
 * whole address at call time.
 */
package com.fenritor.app.library.workorder.net

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel
import com.fenritor.app.library.member.net.URLs
import com.fenritor.app.library.member.net.request.GetTelByHouseIdsRequest
import com.fenritor.app.library.workorder.model.CancelOrderRequest
import com.fenritor.app.library.workorder.model.ComplainDetailModel
import com.fenritor.app.library.workorder.model.CurrentHandlerModel
import com.fenritor.app.library.workorder.model.EvaluationModel
import com.fenritor.app.library.workorder.model.InquiryDetailModel
import com.fenritor.app.library.workorder.model.OrderFlowModel
import com.fenritor.app.library.workorder.model.QueryOrderRequest
import com.fenritor.app.library.workorder.model.RepairDetailModel
import com.fenritor.app.library.workorder.model.RepairPayRequest
import com.fenritor.app.library.workorder.model.RepairPayResult
import com.fenritor.app.library.workorder.model.RepairResultModel
import com.fenritor.app.library.workorder.model.RepairTypeModel
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest
import com.fenritor.app.library.workorder.net.request.EvaluationRequest
import com.fenritor.app.library.workorder.net.request.RepairListRequest
import com.fenritor.app.library.workorder.net.response.ComplainListResponse
import com.fenritor.app.library.workorder.net.response.InquiryListResponse
import com.fenritor.app.library.workorder.net.response.MatterListResponse
import com.fenritor.app.library.workorder.net.response.RepairListResponse

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Customer work orders. Paths the member API also declares come from URLs; the others stand beside
 * their siblings. Paged bodies are com.fenritor.app.base.paging.bean.Query, written in full because
 * retrofit2.http.Query is imported under the same simple name.
 */
interface WorkOrderServiceApi {
    /**
     * 户内报修分类
     */
    @GET("/member/workOrder/customerRepair/v1/getRepairType")
    fun getIndoorRepairType(): Flowable<BaseResponse<RepairTypeModel>>

    /**
     * Submits a new customer repair. The reply carries the created order's result.
     */
    @POST(URLs.URL_CUSTOMER_REPAIR_SUBMIT)
    fun startRepair(@Body request: CreateClientRepairOrderRequest): Flowable<BaseResponse<RepairResultModel>>

    /**
     * Repair, complaint and inquiry details share one path and one query key; only the model Gson
     * fills differs, so the wrong method parses the same JSON into the wrong type. The key here is
     * proInstId, not the procInstId that the task calls send.
     */
    @GET(URLs.URL_REPAIR_DETAIL)
    fun getRepairDetail(@Query("proInstId") proInstId: String): Flowable<BaseResponse<RepairDetailModel>>

    /**
     * The same request as getRepairDetail, read as a complaint.
     */
    @GET(URLs.URL_REPAIR_DETAIL)
    fun getComplainDetail(@Query("proInstId") proInstId: String): Flowable<BaseResponse<ComplainDetailModel>>

    /**
     * The same request again, read as an inquiry.
     */
    @GET(URLs.URL_REPAIR_DETAIL)
    fun getInquiryDetail(@Query("proInstId") proInstId: String): Flowable<BaseResponse<InquiryDetailModel>>

    /**
     * 评价 (repair, complaint and inquiry alike)
     */
    @POST(URLs.URL_REPAIR_EVALUATE)
    fun evaluate(@Body request: EvaluationRequest): Flowable<BaseResponse<Boolean>>

    /**
     * typeKeys is sent as a single query value. The reply is a list of evaluation items.
     */
    @GET(URLs.URL_EVALUATION_ITEM)
    fun getEvaluationItem(@Query("typeKeys") typeKeys: String): Flowable<BaseResponse<List<EvaluationModel>>>

    /**
     * Asks for the phones of several houses in one POST, so the ids travel in the body rather than
     * in the query.
     */
    @POST(URLs.URL_GET_HOUSE_KEEP_TEL)
    fun getHouseKeepTelByIds(@Body request: GetTelByHouseIdsRequest): Flowable<BaseResponse<List<GetTelByHouseIdsModel>>>

    @POST
    fun repairPay(@Url url: String, @Body request: RepairPayRequest): Flowable<BaseResponse<RepairPayResult>>

    /**
     * Same pattern as repairPay. The reply is typed Any, so callers must read its fields
     * themselves.
     */
    @POST
    fun queryOrder(@Url url: String, @Body request: QueryOrderRequest): Flowable<BaseResponse<Any>>

    /**
     * 撤销工单
     */
    @POST("/member/workOrder/taskRun/v1/cancel")
    fun cancelOrder(@Body request: CancelOrderRequest): Flowable<BaseResponse<Boolean>>

    /**
     * 当前处理人
     */
    @GET("/workOrder/workOrder/task/v1/getCurrentHandler")
    fun getCurrentHandler(@Query("procInstId") procInstId: String): Flowable<BaseResponse<CurrentHandlerModel>>

    /**
     * 处理流程
     */
    @GET("/workOrder/workOrder/task/v1/getCompleteFlow")
    fun getCompleteFlow(@Query("procInstId") procInstId: String): Flowable<BaseResponse<List<OrderFlowModel>>>

    /**
     * 发起咨询
     */
    @POST("/workOrder/workOrder/taskRun/v1/start/" + Constants.DEF_KEY_CUSTOMER_ENQUIRY_FLOW)
    fun startEnquiry(@Body request: CreateClientEnquiryOrderRequest): Flowable<BaseResponse<RepairDetailModel>>

    /**
     * The list calls post a RepairListRequest and return their own response type instead of
     * BaseResponse. The complaint, inquiry and matter lists reuse the same request body.
     */
    @POST(URLs.URL_REPAIR_LIST)
    fun getRepairList(@Body request: RepairListRequest): Flowable<RepairListResponse>

    /**
     * Same body as getRepairList; only the path and the reply type change.
     */
    @POST(URLs.URL_COMPLAIN_LIST)
    fun getComplainList(@Body request: RepairListRequest): Flowable<ComplainListResponse>

    /**
     * 咨询列表
     */
    @POST("/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/" + Constants.DEF_KEY_CUSTOMER_ENQUIRY_FLOW)
    fun getInquiryList(@Body request: RepairListRequest): Flowable<InquiryListResponse>

    /**
     * 我的事项 (every flow of the customer)
     */
    @POST("/workOrder/api/workorder/v1/bpmTaskPending/queryPageForC")
    fun getMyMatter(@Body request: RepairListRequest): Flowable<MatterListResponse>
}
