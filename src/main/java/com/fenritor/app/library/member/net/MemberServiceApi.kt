/*
 * Declares, as a Retrofit service interface, the member-side HTTP calls the app makes for houses
 * and household members, notices and activities, billing and payment, invoices, repair and
 * complaint work orders, feedback and lookup data. A caller builds a request object, query value
 * or full URL, and Retrofit turns the annotations into a request whose body is serialized by the
 * converter the Retrofit instance is built with. Every method returns an RxJava Flowable, and with
 * Retrofit's RxJava adapter nothing goes over the network until that Flowable is subscribed. Most
 * results come wrapped in BaseResponse, some wrapped twice and some in their own response types.
 * The interface keeps no state, and it enforces no order between calls.
 */
package com.fenritor.app.library.member.net

import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.member.model.ActivityModel
import com.fenritor.app.library.member.model.ActivitySignModel
import com.fenritor.app.library.member.model.BlutoothDeviceModel
import com.fenritor.app.library.member.model.BuildingModel
import com.fenritor.app.library.member.model.ConfigImgSizeModel
import com.fenritor.app.library.member.model.DivideModel
import com.fenritor.app.library.member.model.ExerciseModel
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel
import com.fenritor.app.library.member.model.HomeDialogModel
import com.fenritor.app.library.member.model.HouseModel
import com.fenritor.app.library.member.model.HouseRefuser
import com.fenritor.app.library.member.model.InvoiceModel
import com.fenritor.app.library.member.model.InvoiceStatusModel
import com.fenritor.app.library.member.model.MenuModel
import com.fenritor.app.library.member.model.NoticeModel
import com.fenritor.app.library.member.model.OfficeHoursModel
import com.fenritor.app.library.member.model.PayHistroyDetailModel
import com.fenritor.app.library.member.model.PayStatusModel
import com.fenritor.app.library.member.model.PersonnelModel
import com.fenritor.app.library.member.model.SystemNoticeModel
import com.fenritor.app.library.member.model.UnitModel
import com.fenritor.app.library.member.model.UserHouseRef
import com.fenritor.app.library.member.model.YgDivideModel
import com.fenritor.app.library.member.net.request.ActivityShareRequest
import com.fenritor.app.library.member.net.request.ActivitySignRequest
import com.fenritor.app.library.member.net.request.AddInvoiceRequest
import com.fenritor.app.library.member.net.request.AddReadingRequest
import com.fenritor.app.library.member.net.request.ChangeInvoiceRequest
import com.fenritor.app.library.member.net.request.ChangePayMethodRequest
import com.fenritor.app.library.member.net.request.ChangeUserHouseRefStateRequest
import com.fenritor.app.library.member.net.request.CheckIfAddRequest
import com.fenritor.app.library.member.net.request.CheckInvoiceRequest
import com.fenritor.app.library.member.net.request.CheckNumRequest
import com.fenritor.app.library.member.net.request.CityRequest
import com.fenritor.app.library.member.net.request.CycleEvaRequest
import com.fenritor.app.library.member.net.request.DefaultHouseRequest
import com.fenritor.app.library.member.net.request.GetAdvanceRequest
import com.fenritor.app.library.member.net.request.GetAreaRequest
import com.fenritor.app.library.member.net.request.GetFeeOweRequest
import com.fenritor.app.library.member.net.request.GetFeeRequest
import com.fenritor.app.library.member.net.request.GetInvoiceRequest
import com.fenritor.app.library.member.net.request.GetModuleRequest
import com.fenritor.app.library.member.net.request.GetPayStatusRequest
import com.fenritor.app.library.member.net.request.GetTelByHouseIdsRequest
import com.fenritor.app.library.member.net.request.HomeMyMatterRequest
import com.fenritor.app.library.member.net.request.MakeOrderRequest
import com.fenritor.app.library.member.net.request.MyHouseRequest
import com.fenritor.app.library.member.net.request.MyInvoicesRequest
import com.fenritor.app.library.member.net.request.PayHistoryDetailRequest
import com.fenritor.app.library.member.net.request.PayRequest
import com.fenritor.app.library.member.net.request.PersonnelRequest
import com.fenritor.app.library.member.net.request.PhoneByHouseIdRequest
import com.fenritor.app.library.member.net.request.QueryUpDownRequest
import com.fenritor.app.library.member.net.request.RemoveUserHouseRefStateRequest
import com.fenritor.app.library.member.net.request.SetHouseRefUserRequest
import com.fenritor.app.library.member.net.request.SignUpRequest
import com.fenritor.app.library.member.net.request.TongLianCallBackRequest
import com.fenritor.app.library.member.net.request.UpdateNoticeLikeBadRequest
import com.fenritor.app.library.member.net.response.CityResponse
import com.fenritor.app.library.member.net.response.ConfirmOrderResponse
import com.fenritor.app.library.member.net.response.ExerciseListResponse
import com.fenritor.app.library.member.net.response.FeeOweModelResponse
import com.fenritor.app.library.member.net.response.GetAdvanceModel
import com.fenritor.app.library.member.net.response.GetFeeResponse
import com.fenritor.app.library.member.net.response.GridResponse
import com.fenritor.app.library.member.net.response.HomeMyMatterResult
import com.fenritor.app.library.member.net.response.HouseResponse
import com.fenritor.app.library.member.net.response.NoticeListResponse
import com.fenritor.app.library.member.net.response.PayHistroyResponse
import com.fenritor.app.library.member.net.response.PhoneByHouseIdResponse
import com.fenritor.app.library.portal.dictdata.net.response.DictListResponse
import com.fenritor.app.library.uc.user.model.FeedBackListModel
import com.fenritor.app.library.uc.user.net.request.FeedBackAddRequest
import com.fenritor.app.library.workorder.model.AdvertisingModel
import com.fenritor.app.library.workorder.model.ComplainDetailModel
import com.fenritor.app.library.workorder.model.EvaluationModel
import com.fenritor.app.library.workorder.model.GetTelByInstIdModel
import com.fenritor.app.library.workorder.model.RepairResultModel
import com.fenritor.app.library.workorder.model.TelModel
import com.fenritor.app.library.workorder.net.request.AdvertisingRequest
import com.fenritor.app.library.workorder.net.request.CreateClientComplainOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest
import com.fenritor.app.library.workorder.net.request.EvaluationRequest
import com.fenritor.app.library.workorder.net.response.ComplainListResponse
import com.fenritor.app.library.workorder.net.response.RepairListResponse

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface MemberServiceApi {
    /**
     * Paging bodies are written as com.fenritor.app.base.paging.bean.Query in full because
     * retrofit2.http.Query is imported under the same simple name. Writing plain Query here would
     * resolve to the annotation.
     */
    @POST("/member/api/mdm/v1/newGridBasicInfo/list")
    fun gridPage(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<GridResponse>

    /**
     * 获取个人账户下面的房屋信息
     */
    @POST("/member/api/member/v1/house/list")
    fun getHouseIdsByUserId(@Body request: MyHouseRequest): Flowable<HouseResponse>

    /**
     * 设置默认房屋
     */
    @POST("/member/api/member/v1/house/setDefaultHouse")
    fun setDefaultHouse(@Body request: DefaultHouseRequest): Flowable<BaseResponse<Boolean>>

    /**
     * Posts an EvaluationRequest to the task-completion path under the /member prefix. evaluate
     * sends the same request type to the /workOrder/workOrder prefix, so the method a caller
     * picks, not the request, decides which path receives it. The data is typed Any, so callers
     * can only rely on the BaseResponse wrapper.
     */
    @POST("/member/workOrder/taskRun/v1/complete")
    fun handle(@Body request: EvaluationRequest): Flowable<BaseResponse<Any>>

    /**
     * 首页活动列表
     */
    @POST("/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/listForHomePage")
    fun getHomeExerciseList(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<BaseResponse<List<ExerciseModel>?>>

    /**
     * 首页我的事项
     */
    @POST("/workOrder/api/workorder/v1/bpmTaskPending/queryAppListForC")
    fun getHomeMyMatter(@Body request: HomeMyMatterRequest): Flowable<HomeMyMatterResult>

    /**
     * 广告列表
     */
    @POST("/appcenter/api/ad/v1/list")
    fun getAdvertisingList(@Body request: AdvertisingRequest): Flowable<BaseResponse<List<AdvertisingModel>>>

    /**
     * 获取投诉列表
     */
    @POST("/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/customer_complain_flow")
    fun getComplainList(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<ComplainListResponse>

    /**
     * 获取首页公告数据
     */
    @POST("/noticeAndActivite/api/Announcement/v1/communityAnnouncement/listForCApp")
    fun getNoticeTop(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<NoticeListResponse>

    /**
     * 获取公告列表
     */
    @POST("/noticeAndActivite/api/Announcement/v1/communityAnnouncement/listForCApp")
    fun getNoticeList(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<NoticeListResponse>

    /**
     * 公告详情
     */
    @GET
    fun getNoticeDetail(@Url url: String): Flowable<BaseResponse<NoticeModel>>

    /**
     * 获取某个小区的楼栋列表
     */
    @GET()
    fun getBuildingList(@Url url: String): Flowable<BaseResponse<List<BuildingModel>>>

    /**
     * 获取楼栋关联的联系人手机号
     */
    @POST
    fun getTel(@Url url: String): Flowable<BaseResponse<TelModel>>

    /**
     * 获取管家电话
     */
    @POST
    fun getHouseKeepTel(@Url url: String): Flowable<BaseResponse<Any>>

    /**
     * 根据房屋批量获取管家电话
     */
    @POST("/mdm/api/mdm/v1/newGridBasicInfo/getGridKeeperByResourceList")
    fun getHouseKeepTelByIds(@Body request: GetTelByHouseIdsRequest): Flowable<BaseResponse<List<GetTelByHouseIdsModel>?>>

    /**
     * 获取维修列表
     * v1
     */
    @POST("/member/workOrder/task/v1/getWorkListBydefKey?defKey=customer_repair_flow")
    fun getRepairList(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<RepairListResponse>

    /**
     * 获取报事报修详情
     */
    @GET("/bpm-runtime/runtime/instance/v1/getInstBOForApp")
    fun getRepairDetail(@Query("proInstId") proInstId: String): Flowable<BaseResponse<ComplainDetailModel>>

    /**
     * 查询缴费历史
     */
    @POST("/member/payment/paidAmountOut")
    fun getPayHistroy(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<PayHistroyResponse>

    /**
     * 查询缴费历史详情
     */
    @POST("/member/payment/paidamountDetailOut")
    fun getPayHistoryDetail(@Body request: PayHistoryDetailRequest): Flowable<BaseResponse<BaseResponse<PayHistroyDetailModel>>>

    /**
     * 获取欠费详情
     */
    @POST("/member/payment/uppaidAmountOutV2")
    fun getFeeOwe(@Body request: GetFeeOweRequest): Flowable<BaseResponse<FeeOweModelResponse?>>

    /**
     * 确认开票
     */
    @POST("/member/api/vi/invoiceRise/paymentScenario")
    fun confirmPayInvoice(@Body request: AddInvoiceRequest): Flowable<BaseResponse<InvoiceModel>>

    /**
     * 是否需要开票
     */
    @POST("/member/invoice/isOpenInvoice")
    fun checkIfOpen(@Body request: CheckInvoiceRequest): Flowable<BaseResponse<BaseResponse<Boolean>>>

    /**
     * 获取发票或收据
     */
    @POST("/member/invoice/getInvoiceOrRecepit")
    fun getInvoice(@Body request: GetInvoiceRequest): Flowable<BaseResponse<BaseResponse<InvoiceStatusModel>>>

    /**
     *  添加开票信息
     */
    @POST("/member/api/vi/invoiceRise/addInvoiceRise")
    fun addInvoice(@Body request: AddInvoiceRequest): Flowable<BaseResponse<Any?>>

    /**
     * 收据换开发票
     */
    @POST("/member/invoice/recepitChangeInvoice")
    fun changeInvoice(@Body request: ChangeInvoiceRequest): Flowable<BaseResponse<BaseResponse<InvoiceStatusModel>>>

    /**
     * 获取模块
     */
    @POST("member/appcenter/getModuleByCode")
    fun getModule(@Body request: GetModuleRequest): Flowable<BaseResponse<List<MenuModel>>>

    /**
     * 评价
     */
    @POST("/workOrder/workOrder/taskRun/v1/complete")
    fun evaluate(@Body request: EvaluationRequest): Flowable<BaseResponse<Any>>


    /**
     *  存在预缴，获取预缴余额
     */
    @POST("/member/payment/advanceFeeItemInV2")
    fun getAdvance(@Body request: GetAdvanceRequest): Flowable<BaseResponse<BaseResponse<GetAdvanceModel>>>


    /**
     * 是否周期性控评
     */
    @POST("/evaluation/api/evaluation/v1/member/message2")
    fun getCycleEvaInfo(@Body request: CycleEvaRequest): Flowable<BaseResponse<HomeDialogModel>>

    /**
     * 是否周期性控评不再提示
     */
    @POST("/evaluation/api/evaluation/v1/member/messageNot2")
    fun cycleEvaNotTip(@Body request: CycleEvaRequest): Flowable<BaseResponse<Boolean>>


    /**
     * 根据楼栋获取房屋列表
     */
    @GET("/mdm-center/api/mdm/v1/house/getHousesByBuildingId")
    fun getHouseList(@Query("buildingId") bId: String): Flowable<BaseResponse<List<HouseModel?>?>>

    /**
     * 获取楼单元
     */
    @GET("/member/unit/getUnitList/")
    fun getUnitList(@Query("buidingId") bId: String): Flowable<BaseResponse<List<UnitModel>>>

    /**
     * 查询默认开票信息
     */
    @GET("/member/api/vi/invoiceRise/getDefaultInvoiceRise")
    fun getDefaultInvoice(): Flowable<BaseResponse<InvoiceModel>>


    /**
     * 获取户主信息
     */
    @POST("/member/api/mdm/v1/houseOwnerRef/getByHouseIds")
    fun checkPhone(@Body request: PhoneByHouseIdRequest): Flowable<BaseResponse<Boolean>>

    /**
     * 获取户主信息
     */
    @POST("/mdm-center/api/mdm/v1/houseOwnerRef/getPhoneByHouseId")
    fun getPhoneByHouseId(@Body request: PhoneByHouseIdRequest): Flowable<PhoneByHouseIdResponse>

    /**
     * 发送绑定房屋验证码
     */
    @POST("/member/api/member/v1/sendBindMemberHouseRefSMS")
    fun sendVerifyCodeSMS(@Body request: CheckNumRequest): Flowable<BaseResponse<Any>>

    /**
     * 校验验证码
     */
    @POST("/member/api/member/v2/verifyCodeSMS")
    fun checkVerifyCodeSMS(@Body request: CheckNumRequest): Flowable<BaseResponse<Any?>>

    /**
     * 获取省市区列表
     */
    @POST("/member/division/getDivisionList")
    fun getDivisionList(@Body request: CityRequest): Flowable<CityResponse>

    /**
     * Sends a GET to the full URL the caller passes, so the city id has to be put into that string
     * by the caller. There is no body or query parameter here. getDivisionListByCityId2 reaches a
     * fixed path with a GetAreaRequest body instead.
     */
    @GET
    fun getDivisionListByCityId(@Url url: String): Flowable<BaseResponse<List<DivideModel>>>

    /**
     * Unlike getDivisionListByCityId, the list inside the wrapper is nullable here. A caller has
     * to handle a response whose data is null, and not only one with an empty list.
     */
    @POST("/mdm-center/app/divide/getDivideByCityId")
    fun getDivisionListByCityId2(@Body request: GetAreaRequest): Flowable<BaseResponse<List<DivideModel>?>>


    /**
     * 获取活动列表
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryListForApp")
    fun getExerciseList(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<ExerciseListResponse>

    /**
     * 获取我的活动列表
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryMyActivityList")
    fun getMyExerciseList(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<ExerciseListResponse>

    /**
     * 获取是否赞或踩数量
     */
    @POST("/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/queryThumbUpDownByCondition")
    fun queryUpDown(@Body request: QueryUpDownRequest): Flowable<BaseResponse<Int>>

    /**
     * Uses the same request type as queryUpDown but the activity path, and its count arrives one
     * BaseResponse deeper. For example, reading the Int takes data.data here, while queryUpDown
     * gives it as data. Both wrappers need checking.
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryThumbUpDownByCondition")
    fun queryActivityUpDown(@Body request: QueryUpDownRequest): Flowable<BaseResponse<BaseResponse<Int>>>

    /**
     * 赞或踩
     */
    @POST("/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/updateByMemberId")
    fun updateNoticeLikeBad(@Body request: UpdateNoticeLikeBadRequest): Flowable<BaseResponse<BaseResponse<Any>>>

    /**
     * 活动赞或踩
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/updateByMemberId")
    fun updateActivityLikeBad(@Body request: UpdateNoticeLikeBadRequest): Flowable<BaseResponse<Any>>

    /**
     * Posts the share request to the updateActivityEnroll path, so the method name and the server
     * path differ. The result is a doubly wrapped BaseResponse whose inner data is typed Any, so
     * only the status fields of both wrappers tell the caller anything.
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/updateActivityEnroll")
    fun activityShare(@Body request: ActivityShareRequest): Flowable<BaseResponse<BaseResponse<Any>>>

    /**
     * 签到
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/sign")
    fun activitySign(@Body request: ActivitySignRequest): Flowable<BaseResponse<BaseResponse<Any?>?>>

    /**
     * 报名
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/activityRegistration")
    fun signUp(@Body request: SignUpRequest): Flowable<BaseResponse<BaseResponse<Any>>>

    /**
     * 查询活动
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/queryIsPart")
    fun checkIfAdded(@Body request: CheckIfAddRequest): Flowable<BaseResponse<BaseResponse<Int>>>

    /**
     * 活动详情
     */
    @GET
    fun getActivityDetail(@Url url: String): Flowable<BaseResponse<ActivityModel>>

    /**
     * 活动签
     */
    @GET
    fun getActivitySignNum(@Url url: String): Flowable<BaseResponse<ActivitySignModel>>

    /**
     * Sends a GET to the full URL the caller passes, so any device or door identifier has to
     * travel in that URL. The data is typed Any, so a caller learns the outcome only from the
     * BaseResponse fields.
     */
    @GET
    fun openDoor(@Url url: String): Flowable<BaseResponse<Any>>

    /**
     * Posts a PayRequest to a fixed payment path, with the data typed Any. Whatever the server
     * returns for the payment is not given a model here, so a caller that needs fields from it
     * must convert it itself. getOrderStatus queries the same payInfo area for the result.
     */
    @POST("/member/payInfo/pay")
    fun pay(@Body request: PayRequest): Flowable<BaseResponse<Any>>

    @POST
    fun payCallBack(@Url url: String, @Body request: TongLianCallBackRequest): Flowable<BaseResponse<Any>>

    /**
     * There is no body parameter, so the invoice to delete can only be named inside the URL the
     * caller builds. Retrofit sends an empty body for a POST that has none. The data is typed Any.
     */
    @POST
    fun deleteInvoice(@Url url: String): Flowable<BaseResponse<Any>>

    /**
     * Passes divideId as a query parameter to the divide lookup and returns one YgDivideModel.
     * getOfficeHours below takes the same query key for a different service, so one divide id can
     * feed both calls.
     */
    @GET("/mdm-center/api/mdm/v1/divide/getYgDivide")
    fun getYgDivide(@Query("divideId") divideId: String): Flowable<BaseResponse<YgDivideModel>>

    /**
     * 办公时间
     */
    @GET("/related-parities/api/related/v1/officeDay/queryOfficeDay")
    fun getOfficeHours(@Query("divideId") divideId: String): Flowable<BaseResponse<OfficeHoursModel>>

    /**
     * Posts to the caller's full URL with no body, so the order's identifiers have to be in that
     * URL. The result is ConfirmOrderResponse directly, not a BaseResponse, so it is parsed and
     * checked by that type's own fields.
     */
    @POST
    fun confirmOrder(@Url url: String): Flowable<ConfirmOrderResponse>

    /**
     * 获取订单状态
     */
    @POST("/member/payInfo/query")
    fun getOrderStatus(@Body request: GetPayStatusRequest): Flowable<BaseResponse<PayStatusModel>>

    /**
     * 快捷缴费
     */
    @POST("/member/payInfo/immediatePayment")
    fun makeOrder(@Body request: MakeOrderRequest): Flowable<BaseResponse<Any>>


    /**
     * 开票列表
     */
    @POST("/member/api/vi/invoiceRise/InvoiceRiseList")
    fun myInvoices(@Body request: MyInvoicesRequest): Flowable<BaseResponse<PageResult<InvoiceModel>>>


    /**
     * Shares its name with the earlier changeInvoice that takes a ChangeInvoiceRequest. Kotlin
     * overload resolution picks by argument type, so passing an InvoiceModel calls
     * updateInvoiceRise and passing a ChangeInvoiceRequest calls recepitChangeInvoice. Changing
     * either parameter type can silently move call sites to the other endpoint.
     */
    @POST("/member/api/vi/invoiceRise/updateInvoiceRise")
    fun changeInvoice(@Body request: InvoiceModel): Flowable<BaseResponse<Any?>>

    /**
     * 是否已查询账单
     */
    @POST("/member/payment/getFeeByQuery")
    fun getFee(@Body request: GetFeeRequest): Flowable<BaseResponse<GetFeeResponse?>>

    /**
     * 改默认支付方式
     */
    @POST("/member/payInfo/updatePayMethodById")
    fun changePayMethod(@Body request: ChangePayMethodRequest): Flowable<BaseResponse<Any?>>

    /**
     * 发起投诉
     */
    @POST("/workOrder/workOrder/taskRun/v1/start")
    fun startComplain(@Body request: CreateClientComplainOrderRequest): Flowable<BaseResponse<RepairResultModel>>

    /**
     * 发起报修
     */
    @POST("/member/workOrder/customerRepair/v1/start")
    fun startRepair(@Body request: CreateClientRepairOrderRequest): Flowable<BaseResponse<RepairResultModel>>

    /**
     * 添加阅读
     */
    @POST("/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/addReading")
    fun addReadingNotice(@Body request: AddReadingRequest): Flowable<BaseResponse<Any?>>

    /**
     * 添加阅读
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/addReading")
    fun addReadingActivity(@Body request: AddReadingRequest): Flowable<BaseResponse<Any?>>

    /**
     * 字典数据
     */
    @GET("/portal/sys/dataDict/v1/getByTypeKey")
    fun getByTypeKey(@Query("typeKey") typeKey: String): Flowable<DictListResponse>

    /**
     * 问卷调查
     */
    @GET("/portal/sys/dataDict/v1/getByTypeKeys")
    fun getEvaluationItem(@Query("typeKeys") typeKey: String): Flowable<BaseResponse<List<EvaluationModel>?>>

    /**
     * 门禁
     */
    @GET
    fun getDoorList(@Url url: String): Flowable<BaseResponse<List<BlutoothDeviceModel>>>

    /**
     * 查询反馈详情和回访列表
     */
    @POST("member/appcenter/api/appcenter/v1/feedback/listForApp")
    fun getFeedBackList(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<BaseResponse<PageResult<FeedBackListModel>>>

    /**
     * 查询反馈详情和回访
     */
    @GET
    fun getFeedBackDetail(@Url url: String): Flowable<BaseResponse<FeedBackListModel>>

    /**
     * Sends two query parameters, mdmHouseId and memberId. Both are non-null Strings, so both keys
     * are always present in the URL, and Retrofit URL-encodes their values. The answer comes back
     * as a String in the BaseResponse, which the caller has to interpret.
     */
    @GET("/member/app/member/checkOwner")
    fun checkOwner(
        @Query("mdmHouseId") mdmHouseId: String,
        @Query("memberId") memberId: String
    ): Flowable<BaseResponse<String>>

    /**
     * 根据手机号获取会员ID
     */
    @GET("/member/app/member/memberId")
    fun getMemberIdByPhone(@Query("mobile") mobile: String): Flowable<BaseResponse<String>>

    /**
     * 获取户主信息
     */
    @POST("/mdm-center/api/mdm/v1/houseOwnerRef/getMemberListForApp")
    fun getHouseRefuser(@Body mdmHouseId: HouseRefuser): Flowable<BaseResponse<List<UserHouseRef>?>>

    /**
     * This is the only PUT in the interface. The state change goes in the JSON body of a
     * ChangeUserHouseRefStateRequest rather than in the URL, and the data is nullable Any, so only
     * the wrapper's status reports success.
     */
    @PUT("/member/app/member/userHouseRef/state")
    fun changeHouseRefUserState(@Body request: ChangeUserHouseRefStateRequest): Flowable<BaseResponse<Any?>>

    /**
     * 添加房屋成员
     */
    @POST("/mdm-center/api/mdm/v1/houseOwnerRef/checkInMember")
    fun setHouseRefUser(@Body request: SetHouseRefUserRequest): Flowable<BaseResponse<Any>>

    /**
     * 移除房屋成员
     */
    @POST("/mdm-center/api/mdm/v1/houseOwnerRef/removeHouseMember")
    fun removeHouseRefUserState(@Body request: RemoveUserHouseRefStateRequest): Flowable<BaseResponse<Any>>

    /**
     * Takes no arguments and sends a plain GET to a fixed path, so the request carries nothing
     * from this call that names the member. The picture comes back as a String in the data field,
     * and it may be absent when the call does not succeed.
     */
    @GET("/member/app/member/getOwnerPicture")
    fun getDoorHeadUrl(): Flowable<BaseResponse<String>>

    /**
     * 系统通知列表
     */
    @POST("/member/noticeAndActivite/api/noticeAndActivity/v1/platformNotification/queryListForCAPP")
    fun getSystemNotice(@Body request: Any): Flowable<BaseResponse<PageResult<SystemNoticeModel>>>

    /**
     * Sends a GET to the caller's full URL, so the notice id goes into that string. It returns the
     * same SystemNoticeModel that getSystemNotice pages over, so a list item and a detail share
     * one type.
     */
    @GET
    fun getSystemNoticeDetail(@Url url: String): Flowable<BaseResponse<SystemNoticeModel>>

    /**
     * Posts a PersonnelRequest to the user-center path and gets one page of PersonnelModel in a
     * PageResult. Paging is set by the request object here, not by the shared paging Query the
     * other list calls use.
     */
    @POST("/user-center/api/usercenter/v1/ucOrgPost/userJobForApp")
    fun getUserByOrgId(@Body request: PersonnelRequest): Flowable<BaseResponse<PageResult<PersonnelModel>>>

    /**
     * Reuses the shared paging Query against a system-properties list and returns a PageResult of
     * ConfigImgSizeModel. The caller therefore has to fill the query so the rows it needs land on
     * the page it reads.
     */
    @POST("/member/portal/sys/sysProperties/v1/listJson")
    fun getConfigImgNum(@Body request: com.fenritor.app.base.paging.bean.Query): Flowable<BaseResponse<PageResult<ConfigImgSizeModel>>>

    /**
     * The path has no leading slash, so it is resolved against the base URL's path instead of the
     * host root. The Kotlin parameter proInstId is sent under the query key procInstId, and only
     * the annotation's string decides the key on the wire.
     */
    @GET("member/workOrder/queryUserPhoneByInsId")
    fun getTelByInstid(@Query("procInstId") proInstId: String): Flowable<BaseResponse<GetTelByInstIdModel>>

    /**
     * Calls the same relative path as getTelByInstid but adds a userId query parameter, so the
     * server sees both procInstId and userId. It returns the same GetTelByInstIdModel, and since
     * both are non-null Strings, both keys are always sent.
     */
    @GET("member/workOrder/queryUserPhoneByInsId")
    fun getTelDetail(
        @Query("procInstId") proInstId: String,
        @Query("userId") userId: String
    ): Flowable<BaseResponse<GetTelByInstIdModel>>


    /**
     * 添加意见反馈
     */
    @POST("member/appcenter/api/appcenter/v1/feedback/addForApp")
    fun addFeedBack(@Body request: FeedBackAddRequest): Flowable<BaseResponse<Any?>>
}
