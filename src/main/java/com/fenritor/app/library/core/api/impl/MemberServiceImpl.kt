/*
 * Implements MemberService as a pure pass-through. Every override forwards its arguments,
 * unchanged and in the same order, to the method of the same name on the MemberServiceImplProxy
 * held in proxy. The class keeps no state apart from that reference. It never reads, wraps or
 * invokes the callbacks it receives, so when and on which thread a callback fires is decided by
 * the proxy. Methods that declare a LiveData return hand back exactly what the proxy returns. The
 * rest return Unit and report results only through their callback.
 */
package com.fenritor.app.library.core.api.impl

import androidx.lifecycle.LiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.core.api.MemberService
import com.fenritor.app.library.core.api.proxy.MemberServiceImplProxy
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
 * Takes no constructor arguments, so each instance builds its own proxy. Two instances hold
 * distinct proxy objects unless one is assigned to the other.
 */
class MemberServiceImpl : MemberService {
    /**
     * This property is public and mutable, and every method reads it at call time. Assigning
     * another instance therefore redirects only calls made after the assignment. Work already
     * handed to the previous proxy stays with it.
     */
    var proxy: MemberServiceImplProxy = MemberServiceImplProxy()
    /**
     * 根据业务平台获取菜单
     */
    override fun getModule(request: GetModuleRequest, callBack: CallBack<List<MenuModel>>) {
        // The menu list reaches the callback exactly as the proxy supplies it. This layer does not
        // filter, sort or check it for being empty.
        proxy.getModule(request, callBack)
    }

    /**
     * 获取头像
     */
    override fun getHeadUrl(callBack: CallBack<String>) {
        // Only the callback is forwarded. No argument narrows the lookup at this layer.
        proxy.getHeadUrl(callBack)
    }

    override fun getHumanDoor(divideId: String, callBack: CallBack<List<BlutoothDeviceModel>>) {
        // divideId is forwarded as a raw String with no format or emptiness check. The device list
        // comes back only through the callback.
        proxy.getHumanDoor(divideId, callBack)
    }

    override fun openDoor(sceneId: String, callBack: CallBack<Boolean>) {
        // Takes a sceneId string rather than one of the models from getHumanDoor. This class does
        // not link the two calls; it forwards the string and leaves the Boolean result to the
        // proxy.
        proxy.openDoor(sceneId, callBack)
    }

    /**
     * 周期性评价
     */
    override fun getCycleEvaInfo(request: CycleEvaRequest, callBack: CallBack<HomeDialogModel>) {
        // Uses the same CycleEvaRequest type as cycleEvaNotTip below, so one request object can be
        // built once and passed to both calls.
        proxy.getCycleEvaInfo(request, callBack)
    }

    override fun cycleEvaNotTip(request: CycleEvaRequest, callBack: CallBack<Boolean>) {
        // Success or failure arrives only as the Boolean in the callback. No value is returned
        // here.
        proxy.cycleEvaNotTip(request, callBack)
    }

    /**
     * 获取投诉建议详情
     */
    override fun getFeedBackDetail(feedId: String, callBack: CallBack<FeedBackListModel>) {
        // feedId goes through untouched. The detail model arrives only in the callback.
        proxy.getFeedBackDetail(feedId, callBack)
    }

    /**
     * 获取投诉建议列表
     */
    override fun getFeedBackList(userId: String, callBack: CallBack<List<FeedBackListModel>>) {
        // The list is looked up by the userId string the caller supplies. This class does not
        // default it from any stored user.
        proxy.getFeedBackList(userId, callBack)
    }

    /**
     * 新增投诉建议
     */
    override fun addFeedBack(request: FeedBackAddRequest, callBack: CallBack<Any>) {
        // The callback is typed Any, so callers get no typed result for the added item. At most
        // they learn that the call finished.
        proxy.addFeedBack(request, callBack)
    }


    /**
     * 根据活动id ,当前用户ID获取活动人数
     */
    override fun getActivitySignNum(memeberId: String, activityId: String, callBack: CallBack<ActivitySignModel>) {
        // memeberId and activityId are both Strings and are passed positionally in that order.
        // Swapping them still compiles, so callers must keep the order themselves.
        proxy.getActivitySignNum(memeberId,activityId, callBack)
    }

    /**
     * 活动报名
     */
    override fun activitySign(request: ActivitySignRequest, callBack: CallBack<Any>) {
        // Uses ActivitySignRequest, a different request type from signUp further down. The two are
        // not interchangeable at compile time.
        proxy.activitySign(request, callBack)
    }

    /**
     * 获取投诉列表
     */
    override fun getComplainList(
        request: RepairListRequest,
        callBack: CallBack<ComplainModelPageResult>
    ) {
        // Takes RepairListRequest, the same type as getRepairList. Only the method chosen decides
        // whether complaint or repair pages come back.
        proxy.getComplainList(request, callBack)
    }

    /**
     * 获取获取配置图片大小的配置
     */
    override fun getConfigImgNum(callBack: CallBack<List<ConfigImgSizeModel>>) {
        // Only the callback is forwarded. The list of ConfigImgSizeModel entries is passed on by
        // the proxy without any change made here.
        proxy.getConfigImgNum(callBack)
    }

    override fun getByTypeKey(
        typeKey: String,
        callBack: CallBack<List<DictDataModel>>
    ): LiveData<List<DictDataModel>> {
        // Returns the proxy's LiveData unchanged and registers no observer on it. A caller may
        // observe it, rely on the callback, or use both.
        return proxy.getByTypeKey(typeKey, callBack)
    }

    override fun getTel( id: String,
        callBack: CallBack<TelModel>
    ):LiveData<TelModel> {
       // Like getByTypeKey, this both returns the proxy's LiveData and forwards the callback.
       // Results may reach the caller through two channels.
       return proxy.getTel(id,callBack)
    }

    override fun getEvaluationItem(
        typeKey: String,
        callBack: CallBack<List<EvaluationModel>>
    ) {
        // typeKey is forwarded as is. The evaluation items come back as a list in the callback.
        proxy.getEvaluationItem(typeKey, callBack)
    }

    override fun evaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        // Shares EvaluationRequest and the Boolean callback with handle. Only the method name
        // picks which proxy operation runs.
        proxy.evaluate(request, callBack)
    }

    override fun handle(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        // Same argument shapes as evaluate. Passing a request built for one to the other compiles
        // without error.
        proxy.handle(request, callBack)
    }

    override fun changeInvoice(request: ChangeInvoiceRequest, callBack: CallBack<Any>) {
        // This overload takes a ChangeInvoiceRequest. Kotlin picks between it and the InvoiceModel
        // overload further down at compile time, from the static type of the argument.
        proxy.changeInvoice(request, callBack)
    }

    override fun getInvoice(request: GetInvoiceRequest, callBack: CallBack<InvoiceStatusModel>) {
        // The callback receives an InvoiceStatusModel built by the proxy. This class reads none of
        // its fields.
        proxy.getInvoice(request, callBack)
    }

    override fun confirmPayInvoice(request: AddInvoiceRequest, callBack: CallBack<InvoiceModel>) {
        // Takes the same AddInvoiceRequest as addInvoice, but its callback yields an InvoiceModel
        // instead of Any.
        proxy.confirmPayInvoice(request, callBack)
    }

    override fun getDefaultInvoice(callBack: CallBack<InvoiceModel>) {
        // No arguments besides the callback. Which invoice counts as the default is not determined
        // in this class.
        proxy.getDefaultInvoice(callBack)
    }

    override fun checkInvoice(request: CheckInvoiceRequest, callBack: CallBack<Boolean>) {
        // The check result reaches the caller only as a Boolean in the callback.
        proxy.checkInvoice(request, callBack)
    }

    override fun deleteInvoice(id: String, callBack: CallBack<Any>) {
        // Identified only by the id string. The callback is typed Any, so no deleted record is
        // handed back.
        proxy.deleteInvoice(id, callBack)
    }

    override fun changeInvoice(request: InvoiceModel, callBack: CallBack<Any>) {
        // This overload accepts a whole InvoiceModel. A call with an InvoiceModel argument
        // resolves here, never to the ChangeInvoiceRequest version.
        proxy.changeInvoice(request, callBack)
    }

    override fun myInvoices(request: MyInvoicesRequest, callBack: CallBack<List<InvoiceModel>>) {
        // Returns a plain List<InvoiceModel> through the callback, with no paging wrapper.
        proxy.myInvoices(request, callBack)
    }

    override fun addInvoice(request: AddInvoiceRequest, callBack: CallBack<Any>) {
        // Shares its request type with confirmPayInvoice. Here the callback result is untyped.
        proxy.addInvoice(request, callBack)
    }

    override fun getSystemNoticeDetail(id: String, callBack: CallBack<SystemNoticeModel>) {
        // Fetches by id, while getSystemNotice below takes no argument. Both deliver a single
        // SystemNoticeModel.
        proxy.getSystemNoticeDetail(id, callBack)
    }

    override fun getSystemNotice(callBack: CallBack<SystemNoticeModel>) {
        proxy.getSystemNotice(callBack)
    }

    override fun checkIfAdded(request: CheckIfAddRequest, callBack: CallBack<Int>) {
        // The result is an Int in the callback. This class does not interpret its value.
        proxy.checkIfAdded(request, callBack)
    }

    override fun activityShare(request: ActivityShareRequest, callBack: CallBack<Any>) {
        proxy.activityShare(request, callBack)
    }

    override fun queryActivityUpDown(id: String, memberId: String, callBack: CallBack<Int>) {
        // id comes before memberId, and both are Strings. Same shape as queryUpDown, so a swapped
        // order or the wrong method still compiles.
        proxy.queryActivityUpDown(id, memberId, callBack)
    }

    override fun updateActivityNoticeLikeBad(
        request: UpdateNoticeLikeBadRequest,
        callBack: CallBack<Any>
    ) {
        // Uses UpdateNoticeLikeBadRequest, the same type as updateNoticeLikeBad. Only the method
        // name routes it to the activity variant.
        proxy.updateActivityNoticeLikeBad(request, callBack)
    }

    override fun getMyExerciseList(
        getExerciseListRequest: GetExerciseListRequest,
        callBack: CallBack<ExerciseListPageResult>
    ) {
        // Same request type and paged result type as getExerciseList. The two differ only by the
        // proxy method reached.
        proxy.getMyExerciseList(getExerciseListRequest, callBack)
    }

    override fun signUp(signUpRequest: SignUpRequest, callBack: CallBack<Any>) {
        proxy.signUp(signUpRequest, callBack)
    }

    override fun getHomeExerciseList(
        getExerciseListRequest: GetExerciseListRequest,
        callBack: CallBack<List<ExerciseModel>>
    ) {
        // Same request type as the paged exercise calls, but the callback gets an unpaged
        // List<ExerciseModel>.
        proxy.getHomeExerciseList(getExerciseListRequest, callBack)
    }

    override fun getExerciseList(
        getExerciseListRequest: GetExerciseListRequest,
        callBack: CallBack<ExerciseListPageResult>
    ) {
        proxy.getExerciseList(getExerciseListRequest, callBack)
    }

    override fun addReadingActivity(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>) {
        // Shares AddReadingRequest with addReading. The two calls are separated only by name.
        proxy.addReadingActivity(addReadingRequest, callBack)
    }

    override fun getActivityDetail(id: String, callBack: CallBack<ActivityModel>) {
        proxy.getActivityDetail(id, callBack)
    }

    override fun queryUpDown(id: String, memberId: String, callBack: CallBack<Int>) {
        proxy.queryUpDown(id, memberId, callBack)
    }

    override fun addReading(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>) {
        proxy.addReading(addReadingRequest, callBack)
    }

    override fun getNoticeDetail(id: String, callBack: CallBack<NoticeModel>) {
        proxy.getNoticeDetail(id, callBack)
    }

    override fun updateNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>) {
        proxy.updateNoticeLikeBad(request, callBack)
    }

    override fun getNoticeTop(
        getNoticeListPageRequest: NoticeListPageRequest,
        callBack: CallBack<NoticeListPageResult>
    ) {
        // getNoticeTop and getNoticeList take identical argument and callback types and forward
        // them identically. Any difference in their results comes from the proxy.
        proxy.getNoticeTop(getNoticeListPageRequest, callBack)
    }

    override fun getNoticeList(
        getNoticeListPageRequest: NoticeListPageRequest,
        callBack: CallBack<NoticeListPageResult>
    ) {
        proxy.getNoticeList(getNoticeListPageRequest, callBack)
    }

    override fun getHomeMyMatter(
        homeMyMatterRequest: HomeMyMatterRequest,
        callBack: CallBack<PageResult<HomeMyMatterModel>>
    ) {
        // Paging is expressed with the generic PageResult rather than a dedicated page class like
        // NoticeListPageResult.
        proxy.getHomeMyMatter(homeMyMatterRequest, callBack)
    }

    override fun getHouseKeepTelByIds(
        reGetTelByHouseIdsRequest: GetTelByHouseIdsRequest,
        callBack: CallBack<List<GetTelByHouseIdsModel>>
    ) {
        // The oddly named reGetTelByHouseIdsRequest is forwarded as is. Results come back as a
        // list, one entry per model the proxy returns.
        proxy.getHouseKeepTelByIds(reGetTelByHouseIdsRequest, callBack)
    }

    override fun tongLianCallBack(
        payType: String,
        request: TongLianCallBackRequest,
        callBack: CallBack<Any>
    ) {
        // payType is a separate String placed before the request. It is forwarded without any
        // check against the request's contents.
        proxy.tongLianCallBack(payType, request, callBack)
    }

    override fun changePayMethod(request: ChangePayMethodRequest, callBack: CallBack<Any>) {
        proxy.changePayMethod(request, callBack)
    }

    override fun getOrderStatus(request: GetPayStatusRequest, callBack: CallBack<PayStatusModel>) {
        proxy.getOrderStatus(request, callBack)
    }

    override fun getHouseKeepTel(id: String, teantId: String, callBack: CallBack<Any>) {
        // id and teantId are positional Strings. The callback is typed Any, so callers must know
        // the runtime type the proxy delivers.
        proxy.getHouseKeepTel(id, teantId, callBack)
    }

    override fun getPayHistroyDetail(
        request: PayHistoryDetailRequest,
        callBack: CallBack<PayHistroyDetailModel>
    ) {
        proxy.getPayHistroyDetail(request, callBack)
    }


    override fun getPayHistroy(
        request: PayHistroyPageRequest,
        callBack: CallBack<PayHistoryPageResult>
    ) {
        // The paged result type comes from the member model package, unlike the response-package
        // page types used for notices and exercises.
        proxy.getPayHistroy(request, callBack)
    }


    override fun getAdvance(request: GetAdvanceRequest, callBack: CallBack<GetAdvanceModel>) {
        proxy.getAdvance(request, callBack)
    }

    override fun pay(request: PayRequest, callBack: CallBack<BaseResponse<Any>>) {
        // Unlike the other calls, the callback type is BaseResponse<Any> rather than a model. The
        // caller receives that response object exactly as the proxy hands it over.
        proxy.pay(request, callBack)
    }

    override fun confirmOrder(request: ConfirmOrderRequest, callBack: CallBack<ConfirmOrderModel>) {
        // Returns a ConfirmOrderModel through the callback. makeOrder below reports only an
        // untyped result.
        proxy.confirmOrder(request, callBack)
    }

    override fun makeOrder(request: MakeOrderRequest, callBack: CallBack<Any>) {
        proxy.makeOrder(request, callBack)
    }

    override fun getFeeOwe(request: GetFeeOweRequest, callBack: CallBack<FeeOweModel>) {
        proxy.getFeeOwe(request, callBack)
    }

    override fun getFee(request: GetFeeRequest, callBack: CallBack<GetFeeModel>) {
        proxy.getFee(request, callBack)
    }

    override fun checkOwner(mdmHouseId: String, memberId: String, callBack: CallBack<String>) {
        // mdmHouseId and memberId are both Strings in that order. A swapped call compiles, so the
        // order is the caller's responsibility.
        proxy.checkOwner(mdmHouseId, memberId, callBack)
    }

    override fun getHouseRefuser(
        mdmHouseId: HouseRefuser,
        callBack: CallBack<List<UserHouseRef>>
    ) {
        // The parameter named mdmHouseId carries a HouseRefuser object, not a String. It is
        // forwarded as that object.
        proxy.getHouseRefuser(mdmHouseId, callBack)
    }

    override fun getMemberIdByPhone(mobile: String, callBack: CallBack<String>) {
        proxy.getMemberIdByPhone(mobile, callBack)
    }

    override fun removeHouseRefUserState(
        request: RemoveUserHouseRefStateRequest,
        callBack: CallBack<Any>
    ) {
        proxy.removeHouseRefUserState(request, callBack)
    }

    override fun checkVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>) {
        // checkVerifyCodeSMS and sendVerifyCodeSMS both take CheckNumRequest. The same object can
        // be reused for the send call and then the check call.
        proxy.checkVerifyCodeSMS(request, callBack)
    }

    override fun checkPhone(request: PhoneByHouseIdRequest, callBack: CallBack<Boolean>) {
        // Shares PhoneByHouseIdRequest with getPhoneByHouseId. Here the callback gets only a
        // Boolean.
        proxy.checkPhone(request, callBack)
    }

    override fun changeHouseRefUserState(
        request: ChangeUserHouseRefStateRequest,
        callBack: CallBack<Any>
    ) {
        // Paired with removeHouseRefUserState by shape. Each takes its own request type, so the
        // two cannot be mixed up at compile time.
        proxy.changeHouseRefUserState(request, callBack)
    }

    override fun setHouseRefUser(request: SetHouseRefUserRequest, callBack: CallBack<Any>) {
        proxy.setHouseRefUser(request, callBack)
    }

    override fun getPhoneByHouseId(
        request: PhoneByHouseIdRequest,
        callBack: CallBack<PhoneByHouseIdModel>
    ) {
        proxy.getPhoneByHouseId(request, callBack)
    }

    override fun sendVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>) {
        proxy.sendVerifyCodeSMS(request, callBack)
    }

    override fun getUnitList(buildingId: String, callBack: CallBack<List<UnitModel>>) {
        // getUnitList and getHouseList both key on a buildingId String. Only the callback element
        // type differs.
        proxy.getUnitList(buildingId, callBack)
    }

    override fun getHouseList(buildingId: String, callBack: CallBack<List<HouseModel>>) {
        proxy.getHouseList(buildingId, callBack)
    }

    override fun getBuildingList(divideId: String, callBack: CallBack<List<BuildingModel>>) {
        proxy.getBuildingList(divideId, callBack)
    }

    override fun getDivisionListByCityId(cityId: String, callBack: CallBack<List<DivideModel>>) {
        proxy.getDivisionListByCityId(cityId, callBack)
    }

    override fun getDivisionListByCityId2(
        request: GetAreaRequest,
        callBack: CallBack<List<DivideModel>>
    ) {
        // Takes a GetAreaRequest where getDivisionListByCityId takes a bare cityId. Both fill a
        // List<DivideModel>.
        proxy.getDivisionListByCityId2(request, callBack)
    }

    override fun getTelDetail(
        instId: String,
        userId: String,
        teantId: String,
        callBack: CallBack<GetTelByInstIdModel>
    ) {
        // Three String parameters go to the proxy positionally: instId, userId, teantId. A
        // reordering compiles, so callers must keep this order.
        proxy.getTelDetail(instId, userId, teantId, callBack)
    }

    override fun getTelByInstid(instId: String, callBack: CallBack<GetTelByInstIdModel>) {
        proxy.getTelByInstid(instId, callBack)
    }

    override fun startRepair(request: CreateClientRepairOrderRequest,callBack: CallBack<RepairResultModel>):LiveData<RepairResultModel> {
        // Returns the proxy's LiveData and also forwards the callback. The RepairResultModel can
        // be observed, received in the callback, or both.
        return proxy.startRepair(request,callBack)
    }

    override fun getRepairDetail(proInsId: String, callBack: CallBack<ComplainDetailModel>):LiveData<ComplainDetailModel> {
        return proxy.getRepairDetail(proInsId,callBack)
    }

    override fun getRepairList(request: RepairListRequest,callBack: CallBack<RepairListPageResult>) {
        // Unlike startRepair and getRepairDetail, this returns nothing. Results arrive only
        // through the callback.
        proxy.getRepairList(request,callBack)
    }

    override fun startComplain(request: CreateClientComplainOrderRequest,callBack: CallBack<String>):LiveData<String> {
        // The created complaint is exposed as a String both in the returned LiveData and in the
        // callback.
        return proxy.startComplain(request,callBack)
    }

    override fun getUserByOrgId(
        request: PersonnelRequest,
        callBack: CallBack<PageResult<PersonnelModel>>
    ) :LiveData<PageResult<PersonnelModel>>{
        // Paged personnel results are returned as LiveData as well as sent through the callback.
        return proxy.getUserByOrgId(request,callBack)
    }

    override fun getDivisionList(cityName: String, callBack: CallBack<List<CityModel>>) {
        // Looks up by cityName and yields CityModel entries, not DivideModel, despite the method
        // name.
        proxy.getDivisionList(cityName,callBack)
    }

    override fun getHouseIdsByUserId(
        request: MyHouseRequest,
        callBack: CallBack<PageResult<HouseModel>>
    ):LiveData<PageResult<HouseModel>> {
        // Returns the proxy's LiveData of paged houses unchanged. This class keeps no copy of the
        // result.
        return proxy.getHouseIdsByUserId(request,callBack)
    }

    override fun setDefaultHouse(request: DefaultHouseRequest, callBack: CallBack<Boolean>) {
        proxy.setDefaultHouse(request,callBack)
    }

    override fun gridPage(divideId: String, callBack: CallBack<PageResult<GridModel>>) {
        // Takes only divideId and no page arguments, yet delivers a PageResult. Which page comes
        // back cannot be chosen through this method.
        proxy.gridPage(divideId,callBack)
    }

    override fun getAdvertisingList(
        request: AdvertisingRequest,
        callBack: CallBack<List<AdvertisingModel>>
    ){
        proxy.getAdvertisingList(request,callBack)
    }

    override fun getOfficeHours(divideId: String,
                                callBack: CallBack<OfficeHoursModel>) {
        // getOfficeHours and getYgDivide both take a single divideId String. Each returns one
        // model through its callback.
        proxy.getOfficeHours(divideId,callBack)
    }

    override fun getYgDivide(divideId: String, callBack: CallBack<YgDivideModel>) {
        proxy.getYgDivide(divideId,callBack)
    }
}
