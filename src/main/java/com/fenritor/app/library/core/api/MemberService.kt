/*
 * Declares the member-side operations of the library as one FenritorService interface:
 * verification codes, payments and invoices, houses and their owners, notices and activities,
 * feedback, and repair and complaint work orders. Every method takes a CallBack as its last
 * parameter and delivers its result through it, typed as a model, a page result, a Boolean, an
 * Int, a String or Any. A few methods also return a LiveData of that same type. Request objects
 * carry the inputs of the larger calls, while simple lookups take plain String ids. changeInvoice
 * is overloaded on ChangeInvoiceRequest and InvoiceModel, so the argument type picks the overload.
 */
package com.fenritor.app.library.core.api

import androidx.lifecycle.LiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.member.model.ActivityModel
import com.fenritor.app.library.member.model.ActivitySignModel
import com.fenritor.app.library.member.model.BlutoothDeviceModel
import com.fenritor.app.library.member.model.BuildingModel
import com.fenritor.app.library.member.model.CityModel
import com.fenritor.app.library.member.model.ConfigImgSizeModel
import com.fenritor.app.library.member.model.ConfirmOrderModel
import com.fenritor.app.library.member.model.DivideModel
import com.fenritor.app.library.member.model.ExerciseModel
import com.fenritor.app.library.member.model.FeeOweModel
import com.fenritor.app.library.member.model.GetFeeModel
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel
import com.fenritor.app.library.member.model.GridModel
import com.fenritor.app.library.member.model.HomeDialogModel
import com.fenritor.app.library.member.model.HomeMyMatterModel
import com.fenritor.app.library.member.model.HouseModel
import com.fenritor.app.library.member.model.HouseRefuser
import com.fenritor.app.library.member.model.InvoiceModel
import com.fenritor.app.library.member.model.InvoiceStatusModel
import com.fenritor.app.library.member.model.MenuModel
import com.fenritor.app.library.member.model.NoticeModel
import com.fenritor.app.library.member.model.OfficeHoursModel
import com.fenritor.app.library.member.model.PayHistoryPageResult
import com.fenritor.app.library.member.model.PayHistroyDetailModel
import com.fenritor.app.library.member.model.PayStatusModel
import com.fenritor.app.library.member.model.PersonnelModel
import com.fenritor.app.library.member.model.PhoneByHouseIdModel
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
import com.fenritor.app.library.member.net.request.ConfirmOrderRequest
import com.fenritor.app.library.member.net.request.CycleEvaRequest
import com.fenritor.app.library.member.net.request.DefaultHouseRequest
import com.fenritor.app.library.member.net.request.GetAdvanceRequest
import com.fenritor.app.library.member.net.request.GetAreaRequest
import com.fenritor.app.library.member.net.request.GetExerciseListRequest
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
import com.fenritor.app.library.member.net.request.NoticeListPageRequest
import com.fenritor.app.library.member.net.request.PayHistoryDetailRequest
import com.fenritor.app.library.member.net.request.PayHistroyPageRequest
import com.fenritor.app.library.member.net.request.PayRequest
import com.fenritor.app.library.member.net.request.PersonnelRequest
import com.fenritor.app.library.member.net.request.PhoneByHouseIdRequest
import com.fenritor.app.library.member.net.request.RemoveUserHouseRefStateRequest
import com.fenritor.app.library.member.net.request.SetHouseRefUserRequest
import com.fenritor.app.library.member.net.request.SignUpRequest
import com.fenritor.app.library.member.net.request.TongLianCallBackRequest
import com.fenritor.app.library.member.net.request.UpdateNoticeLikeBadRequest
import com.fenritor.app.library.member.net.response.ExerciseListPageResult
import com.fenritor.app.library.member.net.response.GetAdvanceModel
import com.fenritor.app.library.member.net.response.NoticeListPageResult
import com.fenritor.app.library.portal.dictdata.model.DictDataModel
import com.fenritor.app.library.uc.user.model.FeedBackListModel
import com.fenritor.app.library.uc.user.net.request.FeedBackAddRequest
import com.fenritor.app.library.workorder.model.AdvertisingModel
import com.fenritor.app.library.workorder.model.ComplainDetailModel
import com.fenritor.app.library.workorder.model.ComplainModelPageResult
import com.fenritor.app.library.workorder.model.EvaluationModel
import com.fenritor.app.library.workorder.model.GetTelByInstIdModel
import com.fenritor.app.library.workorder.model.RepairListPageResult
import com.fenritor.app.library.workorder.model.RepairResultModel
import com.fenritor.app.library.workorder.model.TelModel
import com.fenritor.app.library.workorder.net.request.AdvertisingRequest
import com.fenritor.app.library.workorder.net.request.CreateClientComplainOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest
import com.fenritor.app.library.workorder.net.request.EvaluationRequest
import com.fenritor.app.library.workorder.net.request.RepairListRequest

/**
 * Extends FenritorService, so an implementation must also satisfy whatever that parent declares. A
 * class implementing both this and DictService needs only one getByTypeKey override, because the
 * two signatures match exactly.
 */
interface MemberService : FenritorService {
    /**
     * Takes the same CheckNumRequest as checkVerifyCodeSMS, so one request type serves both
     * sending and checking a code. The CallBack<Any> carries no typed payload.
     */
    fun sendVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>)
    /**
     * payType is passed as a separate String beside the request, so the same request shape can be
     * sent with different pay types.
     */
    fun tongLianCallBack(payType: String, request: TongLianCallBackRequest, callBack: CallBack<Any>)
    //工维人员开门
    fun openDoor(sceneId: String, callBack: CallBack<Boolean>)
    //获取设备列表
    fun getHumanDoor(divideId: String, callBack: CallBack<List<BlutoothDeviceModel>>)
    //获取营业时间
    fun getOfficeHours(divideId: String, callBack: CallBack<OfficeHoursModel>)
    /**
     * Reports a String rather than a Boolean, so the outcome can't be read as a plain yes or no
     * from the signature alone.
     */
    fun checkOwner(mdmHouseId: String,memberId:String,callBack:CallBack<String>)
    /**
     * Keyed by divideId, like getHumanDoor, getOfficeHours, gridPage and getBuildingList, so one
     * divideId value can drive all of these lookups.
     */
    fun getYgDivide(divideId: String, callBack: CallBack<YgDivideModel>)
    //根据位置获取租户工维
    fun getHouseKeepTelByIds(reGetTelByHouseIdsRequest: GetTelByHouseIdsRequest, callBack: CallBack<List<GetTelByHouseIdsModel>>)
    //获取头像地址
    fun getHeadUrl(callBack: CallBack<String>)
	/**
	 * Its CallBack<Any> gives no typed payload, so a caller learns only what the CallBack itself
	 * signals.
	 */
	fun changePayMethod(request: ChangePayMethodRequest, callBack: CallBack<Any>)
    /**
     * The only method here whose CallBack is typed with the BaseResponse wrapper instead of an
     * unwrapped payload, so the caller receives the whole response object.
     */
    fun pay(request: PayRequest, callBack: CallBack<BaseResponse<Any>>)
    //生成提前缴费对应账单
    fun getAdvance(request: GetAdvanceRequest, callBack: CallBack<GetAdvanceModel>)
    //获取支付状态
    fun getOrderStatus(request: GetPayStatusRequest, callBack: CallBack<PayStatusModel>)
    /**
     * Yields an InvoiceStatusModel, not an InvoiceModel, unlike the other invoice reads such as
     * getDefaultInvoice and myInvoices.
     */
    fun getInvoice(request: GetInvoiceRequest, callBack: CallBack<InvoiceStatusModel>)
    //提交抬头
    fun addInvoice(request: AddInvoiceRequest, callBack: CallBack<Any>)
    //修改发票抬头
    fun changeInvoice(request: ChangeInvoiceRequest, callBack: CallBack<Any>)
    /**
     * Takes a bare String id instead of a request object. The neighbouring changeInvoice overloads
     * take a ChangeInvoiceRequest or a full InvoiceModel instead.
     */
    fun deleteInvoice(id: String, callBack: CallBack<Any>)
    //修改抬头
    fun changeInvoice(request: InvoiceModel, callBack: CallBack<Any>)
    //获取默认抬头
    fun getDefaultInvoice(callBack: CallBack<InvoiceModel>)
    //我的发票列表
    fun myInvoices(request: MyInvoicesRequest, callBack: CallBack<List<InvoiceModel>>)
    /**
     * Answers only with a Boolean. By contrast, confirmPayInvoice takes the same AddInvoiceRequest
     * as addInvoice but returns the resulting InvoiceModel.
     */
    fun checkInvoice(request: CheckInvoiceRequest, callBack: CallBack<Boolean>)
    //确定发票
    fun confirmPayInvoice(request: AddInvoiceRequest, callBack: CallBack<InvoiceModel>)
    //缴费记录详情
    fun getPayHistroyDetail(request: PayHistoryDetailRequest, callBack: CallBack<PayHistroyDetailModel>)
    //缴费记录
    fun getPayHistroy(request: PayHistroyPageRequest, callBack: CallBack<PayHistoryPageResult>)
    //在账欠费
    fun getFeeOwe(request: GetFeeOweRequest, callBack: CallBack<FeeOweModel>)
    /**
     * Reports an Int rather than a Boolean, so more than two outcomes are possible; this signature
     * does not fix what each value means.
     */
    fun checkIfAdded(request: CheckIfAddRequest, callBack: CallBack<Int>)
    //保存用户反馈的建议
	fun addFeedBack(request: FeedBackAddRequest, callBack: CallBack<Any>)
    //获取反馈列表
    fun getFeedBackList(userId: String, callBack: CallBack<List<FeedBackListModel>>)
    //获取历史反馈详情
    fun getFeedBackDetail(feedId: String, callBack: CallBack<FeedBackListModel>)
    /**
     * Has the same parameter and result types as handle, so to a caller only the method name tells
     * the two calls apart.
     */
    fun evaluate(request: EvaluationRequest, callBack: CallBack<Boolean>)
    //查询是否已点赞
    fun queryUpDown(id: String, memberId: String, callBack: CallBack<Int>)
    //修改点赞状态
    fun updateNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>)
    //活动点赞
    fun queryActivityUpDown(id: String, memberId: String,callBack: CallBack<Int>)
    //获取活动签到人数
    fun getActivitySignNum(memeberId: String, activityId: String, callBack: CallBack<ActivitySignModel>)
    //修改点赞状态
    fun updateActivityNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>)
    //获取站内信
    fun getNoticeList(getNoticeListPageRequest: NoticeListPageRequest, callBack: CallBack<NoticeListPageResult>)
    //设置默认房产
    fun setDefaultHouse(request: DefaultHouseRequest, callBack: CallBack<Boolean>)
    //My
    //我的
    fun getModule(request: GetModuleRequest, callBack: CallBack<List<MenuModel>>)
    //获取我的房屋列表
    fun getHouseIdsByUserId(request: MyHouseRequest, callBack: CallBack<PageResult<HouseModel>>): LiveData<PageResult<HouseModel>>
    //活动
    //获取我的活动
    fun getMyExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<ExerciseListPageResult>)
    //报名
    fun signUp(signUpRequest: SignUpRequest, callBack: CallBack<Any>)
    //获取活动列表
    fun getExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<ExerciseListPageResult>)
    //获取活动详情
    fun getActivityDetail(id: String, callBack: CallBack<ActivityModel>)
    //获取网格列表
    fun gridPage(divideId: String, callBack: CallBack<PageResult<GridModel>>)
    //获取单元列表
    fun getUnitList(buildingId: String, callBack: CallBack<List<UnitModel>>)
    //获取楼栋列表
    fun getBuildingList(divideId: String, callBack: CallBack<List<BuildingModel>>)
    //获取住宅列表
    fun getHouseList(buildingId: String, callBack: CallBack<List<HouseModel>>)
    //获取配置图片数量
    fun getConfigImgNum(callBack: CallBack<List<ConfigImgSizeModel>>)
    /**
     * Matches DictService.getByTypeKey exactly: a CallBack and a returned LiveData, both typed as
     * a list of DictDataModel.
     */
    fun getByTypeKey(typeKey: String, callBack: CallBack<List<DictDataModel>>): LiveData<List<DictDataModel>>
    //验证码核对
    fun checkVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>)
    //确认支付
    fun confirmOrder(request: ConfirmOrderRequest, callBack: CallBack<ConfirmOrderModel>)
    //提交支付
    fun makeOrder(request: MakeOrderRequest, callBack: CallBack<Any>)

    /**
     * 获取我的工维
     */
    fun getTelDetail(instId: String, userId: String, teantId: String, callBack: CallBack<GetTelByInstIdModel>)

    /**
     * 催费
     */
    fun getFee(request: GetFeeRequest, callBack: CallBack<GetFeeModel>)

    /**
     * Shares PhoneByHouseIdRequest with getPhoneByHouseId. This call answers only true or false,
     * while the next one returns a PhoneByHouseIdModel.
     */
    fun checkPhone(request: PhoneByHouseIdRequest, callBack: CallBack<Boolean>)

    fun getPhoneByHouseId(request: PhoneByHouseIdRequest, callBack: CallBack<PhoneByHouseIdModel>)

    /**
     * 获取工维根据组织代码
     */
    fun getUserByOrgId(request: PersonnelRequest, callBack: CallBack<PageResult<PersonnelModel>>): LiveData<PageResult<PersonnelModel>>

    //获取 活动置顶
    fun getNoticeTop(getNoticeListPageRequest: NoticeListPageRequest, callBack: CallBack<NoticeListPageResult>)

    //移除房屋
    fun removeHouseRefUserState(request: RemoveUserHouseRefStateRequest, callBack: CallBack<Any>)
    //修改房产权属人状态
    fun changeHouseRefUserState(request: ChangeUserHouseRefStateRequest, callBack: CallBack<Any>)
    //获取小区街道系统公告通知
    fun getSystemNotice(callBack: CallBack<SystemNoticeModel>)
    /**
     * Its CallBack is typed Any, so unlike getTelByInstid and getTelDetail no model type is given
     * for the result, and a caller must check or cast it.
     */
    fun getHouseKeepTel(id:String,teantId:String,callBack: CallBack<Any>)
    /**
     * Looks up by city name and yields CityModel entries, whereas the two variants below yield
     * DivideModel lists.
     */
    fun getDivisionList(cityName: String, callBack: CallBack<List<CityModel>>)
    /**
     * Takes a plain cityId String. getDivisionListByCityId2 reaches the same DivideModel list type
     * through a GetAreaRequest instead.
     */
    fun getDivisionListByCityId(cityId: String, callBack: CallBack<List<DivideModel>>)
    fun getDivisionListByCityId2(request: GetAreaRequest, callBack: CallBack<List<DivideModel>>)
    /**
     * 添加后的房产和他人的房产
     */
    fun getHouseRefuser(mdmHouseId: HouseRefuser, callBack: CallBack<List<UserHouseRef>>)
    /**
     * Sits beside getHouseRefuser, which lists UserHouseRef entries for a HouseRefuser argument.
     * removeHouseRefUserState and changeHouseRefUserState each take their own request type, and
     * all three give an untyped CallBack<Any>.
     */
    fun setHouseRefUser(request: SetHouseRefUserRequest, callBack: CallBack<Any>)
	
    /**
     * addReading and addReadingActivity share AddReadingRequest, so the same request object can be
     * sent to either; the method chosen, not the request, separates the two.
     */
    fun addReading(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>)

    fun addReadingActivity(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>)

    //获取公告详情
    fun getNoticeDetail(id: String, callBack: CallBack<NoticeModel>)
    //获取系统公告详情
    fun getSystemNoticeDetail(id: String,callBack: CallBack<SystemNoticeModel>)
    //判断当前手机号
    fun getMemberIdByPhone(mobile: String,callBack: CallBack<String>)

    //活动签到
    fun activitySign(request: ActivitySignRequest, callBack: CallBack<Any>)


    //=====================================WorkOrder===========================================
    fun getTel(id: String,callBack: CallBack<TelModel>):LiveData<TelModel>

    /**
     * Uses the same RepairListRequest as getComplainList, but yields a RepairListPageResult
     * instead of a ComplainModelPageResult.
     */
    fun getRepairList(request: RepairListRequest, callBack: CallBack<RepairListPageResult>)

    /**
     * Keyed by proInsId and typed with ComplainDetailModel for both the CallBack and the returned
     * LiveData, so repair details share the complaint detail model.
     */
    fun getRepairDetail(proInsId:String,callBack: CallBack<ComplainDetailModel>):LiveData<ComplainDetailModel>

    /**
     *
     * 开始创建客户自己发起节点工单（报修）
     */
    fun startRepair(
        request: CreateClientRepairOrderRequest,
        callBack: CallBack<RepairResultModel>
    ): LiveData<RepairResultModel>

    /**
     * 开始创建客户自己发起节点工单（投诉）
     */
    fun startComplain(
        request: CreateClientComplainOrderRequest,
        callBack: CallBack<String>
    ): LiveData<String>

    //获取投诉列表
    fun getComplainList(request: RepairListRequest, callBack: CallBack<ComplainModelPageResult>)

    /**
     * Takes an EvaluationRequest like evaluate, so one built request object can be passed to
     * either call.
     */
    fun handle(request: EvaluationRequest, callBack: CallBack<Boolean>)

    //检测用户点击周期测评弹窗的情况
    fun getCycleEvaInfo(request: CycleEvaRequest, callBack: CallBack<HomeDialogModel>)

    //取消周期测评提醒
    fun cycleEvaNotTip(request: CycleEvaRequest, callBack: CallBack<Boolean>)

    /**
     * Takes its own ActivityShareRequest, unlike activitySign and signUp, which use
     * ActivitySignRequest and SignUpRequest.
     */
    fun activityShare(request: ActivityShareRequest, callBack: CallBack<Any>)

    /**
     * Takes a typeKey String like getByTypeKey, but yields EvaluationModel entries and returns no
     * LiveData.
     */
    fun getEvaluationItem(typeKey: String,callBack: CallBack<List<EvaluationModel>>)

    //获取首页我的事项的数量
    fun getHomeMyMatter(
        homeMyMatterRequest: HomeMyMatterRequest,
        callBack: CallBack<PageResult<HomeMyMatterModel>>
    )

    /**
     * Takes the same GetExerciseListRequest as getExerciseList and getMyExerciseList, but yields a
     * plain List<ExerciseModel> rather than an ExerciseListPageResult, so no paging data comes
     * back.
     */
    fun getHomeExerciseList(
        getExerciseListRequest: GetExerciseListRequest,
        callBack: CallBack<List<ExerciseModel>>
    )

    /**
     * Takes an AdvertisingRequest and yields the whole list at once, with no page result around
     * it.
     */
    fun getAdvertisingList(request: AdvertisingRequest, callBack: CallBack<List<AdvertisingModel>>)
	
    /**
     * Needs only instId, while getTelDetail asks for instId, userId and teantId; both yield a
     * GetTelByInstIdModel.
     */
    fun getTelByInstid(instId: String, callBack: CallBack<GetTelByInstIdModel>)
}
