/*
 * Implements MemberService by handing every call to a MemberRepository. Each override passes its
 * arguments, including the caller's CallBack, unchanged to the repository method of the same name
 * and adds no logic except a non-null assertion in getByTypeKey and getTel. Results reach callers
 * through whatever the repository does with that CallBack. startRepair, getRepairDetail,
 * startComplain, getUserByOrgId, getByTypeKey, getTel and getHouseIdsByUserId also return the
 * repository's LiveData to the caller. The only shared state is the repo field, so every call goes
 * to whichever repository it holds at that moment.
 */
package com.fenritor.app.library.core.api.proxy

import androidx.lifecycle.LiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.core.api.MemberService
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
import com.fenritor.app.library.member.repository.MemberRepository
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
 * Holds no state besides repo and checks nothing, so argument validation, threading and error
 * reporting are left to MemberRepository. Each CallBack is passed through as the same object, so
 * callers must expect it to be invoked however and wherever the repository invokes it.
 */
class MemberServiceImplProxy : MemberService {

    /**
     * Created eagerly, so each proxy instance gets its own MemberRepository. Because it is a
     * public var, assigning a different repository sends every later call there. Calls already
     * forwarded stay with the old instance, and nothing here synchronizes the swap.
     */
    var repo: MemberRepository = MemberRepository()

    override fun getModule(request: GetModuleRequest, callBack: CallBack<List<MenuModel>>) {
        repo.getModule(request, callBack)
    }

    override fun getHeadUrl(callBack: CallBack<String>) {
        repo.getHeadUrl(callBack)
    }

    /**
     * The result list arrives only through the CallBack, since this override returns Unit.
     * openDoor below takes a separate scene id rather than anything from this list, so the caller
     * must map a device to its scene id.
     */
    override fun getHumanDoor(divideId: String, callBack: CallBack<List<BlutoothDeviceModel>>) {
        repo.getHumanDoor(divideId, callBack)
    }

    override fun openDoor(sceneId: String, callBack: CallBack<Boolean>) {
        repo.openDoor(sceneId, callBack)
    }

    /**
     * getCycleEvaInfo and cycleEvaNotTip take the same CycleEvaRequest type, so a request built
     * for one can be reused for the other. The first delivers a HomeDialogModel and the second
     * only a Boolean.
     */
    override fun getCycleEvaInfo(request: CycleEvaRequest, callBack: CallBack<HomeDialogModel>) {
        repo.getCycleEvaInfo(request, callBack)
    }

    override fun cycleEvaNotTip(request: CycleEvaRequest, callBack: CallBack<Boolean>) {
        repo.cycleEvaNotTip(request, callBack)
    }

    /**
     * handle and evaluate further down both forward an EvaluationRequest and deliver a Boolean.
     * They reach different repository methods, so swapping one call for the other changes which
     * repository path runs even though the signatures match.
     */
    override fun handle(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        repo.handle(request, callBack)
    }

    override fun getTelDetail(
        instId: String,
        userId: String,
        teantId: String,
        callBack: CallBack<GetTelByInstIdModel>
    ) {
        // All three ids are Strings and are forwarded in the order instId, userId, teantId. A
        // caller that swaps them still compiles and sends the wrong ids. The spelling teantId is
        // kept as it is in the interface.
        repo.getTelDetail(instId, userId, teantId, callBack)
    }

    override fun getTelByInstid(
        instId: String,
        callBack: CallBack<GetTelByInstIdModel>
    ) {
        // Delivers the same GetTelByInstIdModel as getTelDetail but forwards only instId, without
        // a user or tenant id.
        repo.getTelByInstid(instId, callBack)
    }

    override
    /**
     * Forwards the callback and also returns the repository's LiveData unchanged. A caller may
     * observe either channel, or both, for the RepairResultModel.
     */
    fun startRepair(request: CreateClientRepairOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        return repo.startRepair(request,callBack)
    }

    override fun getRepairDetail(proInsId: String, callBack: CallBack<ComplainDetailModel>):LiveData<ComplainDetailModel> {
        // The repository's LiveData is returned directly.
        return repo.getRepairDetail(proInsId, callBack)

    }

    override fun getRepairList(
        request: RepairListRequest,
        callBack: CallBack<RepairListPageResult>
    ){
        // getRepairList and getComplainList take the same RepairListRequest type but deliver
        // different page types, RepairListPageResult and ComplainModelPageResult. A shared filter
        // object can feed both lists.
        repo.getRepairList(request,callBack)
    }

    override fun startComplain(request: CreateClientComplainOrderRequest, callBack: CallBack<String>): LiveData<String> {
        return repo.startComplain(request,callBack)
    }

    /**
     * Returns the repository's LiveData of PageResult<PersonnelModel> as well as handing the
     * CallBack through.
     */
    override fun getUserByOrgId(request: PersonnelRequest, callBack: CallBack<PageResult<PersonnelModel>>): LiveData<PageResult<PersonnelModel>> {
        return repo.getUserByOrgId(request,callBack)
    }

    override fun evaluate(request: EvaluationRequest, callBack: CallBack<Boolean>){
        // The return here yields Unit, because the repository call's value is returned from a
        // function declared to return nothing. The Boolean result arrives only through callBack.
        return repo.evaluate(request, callBack)
    }

    override fun getComplainList(
        request: RepairListRequest,
        callBack: CallBack<ComplainModelPageResult>
    ){
        repo.getComplainList(request,callBack)
    }

    override fun getConfigImgNum(callBack: CallBack<List<ConfigImgSizeModel>>) {
        repo.getConfigImgNum(callBack)
    }

    override fun getByTypeKey(typeKey: String, callBack: CallBack<List<DictDataModel>>): LiveData<List<DictDataModel>> {
        // The !! turns a null from the repository into a NullPointerException thrown inside this
        // call, because the declared return type is a non-null LiveData. A caller never receives
        // null here.
        return repo.getByTypeKey(typeKey, callBack)!!
    }

    override fun getTel(id: String, callBack: CallBack<TelModel>): LiveData<TelModel> {
        // Same non-null assertion as getByTypeKey. If the repository gives null for this id, the
        // call throws instead of returning, and the caller gets no LiveData to observe.
        return repo.getTel(id, callBack)!!
    }

    override fun getEvaluationItem(typeKey: String, callBack: CallBack<List<EvaluationModel>>) {
        repo.getEvaluationItem(typeKey, callBack)
    }
    override fun getFeedBackDetail(feedId: String, callBack: CallBack<FeedBackListModel>) {
        repo.getFeedBackDetail(feedId, callBack)
    }

    /**
     * Takes a userId string directly, while getFeedBackDetail takes a single feedId.
     */
    override fun getFeedBackList(userId: String, callBack: CallBack<List<FeedBackListModel>>) {
        repo.getFeedBackList(userId, callBack)
    }

    override fun addFeedBack(request: FeedBackAddRequest, callBack: CallBack<Any>) {
        repo.addFeedBack(request, callBack)
    }

    /**
     * 获取活动签到人数
     *
     */
    override fun getActivitySignNum(
        memeberId: String,
        activityId: String,
        callBack: CallBack<ActivitySignModel>
    ) {
        // memeberId and activityId are both Strings and are forwarded in that order, so swapping
        // them at a call site compiles but queries the wrong pair. The parameter keeps its
        // spelling memeberId.
        repo.getActivitySignNum(memeberId,activityId, callBack)
    }

    override fun activitySign(request: ActivitySignRequest, callBack: CallBack<Any>) {
        repo.activitySign(request, callBack)
    }

    /**
     * 修改发票信息
     */
    override fun changeInvoice(request: ChangeInvoiceRequest, callBack: CallBack<Any>) {
        // One of two changeInvoice overloads. Kotlin chooses this one when given a
        // ChangeInvoiceRequest and the other when given an InvoiceModel. Each forwards to the
        // repository overload with the same parameter type.
        repo.changeInvoice(request, callBack);
    }

    /**
     * confirmPayInvoice and addInvoice accept the same AddInvoiceRequest type. Only this one
     * delivers the resulting InvoiceModel; addInvoice's callback is typed Any.
     */
    override fun confirmPayInvoice(request: AddInvoiceRequest, callBack: CallBack<InvoiceModel>) {
        repo.confirmPayInvoice(request, callBack)
    }

    override fun getDefaultInvoice(callBack: CallBack<InvoiceModel>) {
        repo.getDefaultInvoice(callBack)
    }

    override fun checkInvoice(request: CheckInvoiceRequest, callBack: CallBack<Boolean>) {
        repo.checkInvoice(request, callBack)
    }

    override fun deleteInvoice(id: String, callBack: CallBack<Any>) {
        repo.deleteInvoice(id, callBack)
    }

    /**
     * Second changeInvoice overload, chosen at compile time when the argument is an InvoiceModel,
     * such as one delivered by getDefaultInvoice or myInvoices.
     */
    override fun changeInvoice(request: InvoiceModel, callBack: CallBack<Any>) {
        repo.changeInvoice(request, callBack)
    }

    override fun myInvoices(request: MyInvoicesRequest, callBack: CallBack<List<InvoiceModel>>) {
        repo.myInvoices(request, callBack)
    }

    override fun addInvoice(request: AddInvoiceRequest, callBack: CallBack<Any>) {
        repo.addInvoice(request, callBack)
    }

    override fun getInvoice(request: GetInvoiceRequest, callBack: CallBack<InvoiceStatusModel>) {
        repo.getInvoice(request, callBack)
    }
    /**
     * getSystemNotice takes no arguments, while getSystemNoticeDetail picks a notice by id. Both
     * deliver a SystemNoticeModel.
     */
    override fun getSystemNotice(callBack: CallBack<SystemNoticeModel>) {
        repo.getSystemNotice(callBack)
    }

    override fun getSystemNoticeDetail(id: String, callBack: CallBack<SystemNoticeModel>) {
        repo.getSystemNoticeDetail(id, callBack)
    }

    /**
     * The result is an Int, not a Boolean.
     */
    override fun checkIfAdded(request: CheckIfAddRequest, callBack: CallBack<Int>) {
        repo.checkIfAdded(request, callBack)
    }

    override fun activityShare(request: ActivityShareRequest, callBack: CallBack<Any>) {
        repo.activityShare(request, callBack)
    }

    // 活动点赞查询
    override fun queryActivityUpDown(id: String, memberId: String, callBack: CallBack<Int>) {
        // Forwards id then memberId, both Strings, so order matters at call sites. queryUpDown
        // further down has the same shape and Int result but calls a different repository method.
        repo.queryActivityUpDown(id,memberId, callBack)
    }

    // 活动点赞点踩
    override fun updateActivityNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>) {
        // Shares UpdateNoticeLikeBadRequest with updateNoticeLikeBad below. The repository method
        // chosen, not the request type, decides which is updated.
        repo.updateActivityNoticeLikeBad(request, callBack)

    }

    /**
     * The home variant delivers a plain list. getMyExerciseList and getExerciseList below
     * deliver an ExerciseListPageResult instead.
     */
    override fun getHomeExerciseList(
        getExerciseListRequest: GetExerciseListRequest,
        callBack: CallBack<List<ExerciseModel>>
    ) {
        repo.getHomeExerciseList(getExerciseListRequest,callBack)
    }

    override fun getMyExerciseList(
        getExerciseListRequest: GetExerciseListRequest,
        callBack: CallBack<ExerciseListPageResult>
    ) {
        // getMyExerciseList and getExerciseList take identical argument and callback types. Only
        // the repository method they call differs, so mixing them up at a call site still
        // compiles.
        repo.getMyExerciseList(getExerciseListRequest,callBack)
    }

    override fun signUp(signUpRequest: SignUpRequest, callBack: CallBack<Any>) {
        repo.signUp(signUpRequest, callBack)
    }

    override fun getExerciseList(
        getExerciseListRequest: GetExerciseListRequest,
        callBack: CallBack<ExerciseListPageResult>
    ) {
        repo.getExerciseList(getExerciseListRequest,callBack)
    }

    override fun addReadingActivity(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>) {
        // addReadingActivity and addReading both forward an AddReadingRequest with an untyped Any
        // result. They are distinguished only by which repository method they reach.
        repo.addReadingActivity(addReadingRequest, callBack)
    }

    override fun getActivityDetail(id: String, callBack: CallBack<ActivityModel>) {
        repo.getActivityDetail(id, callBack)
    }

    override fun queryUpDown(id: String, memberId: String, callBack: CallBack<Int>) {
        repo.queryUpDown(id,memberId, callBack)
    }

    override fun addReading(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>) {
        repo.addReading(addReadingRequest, callBack)
    }

    override fun getNoticeDetail(id: String, callBack: CallBack<NoticeModel>) {
        repo.getNoticeDetail(id, callBack)
    }

    override fun updateNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>) {
        repo.updateNoticeLikeBad(request, callBack)
    }

    override fun getNoticeTop(
        getNoticeListPageRequest: NoticeListPageRequest,
        callBack: CallBack<NoticeListPageResult>
    ) {
        // getNoticeTop and getNoticeList share request and result types, so one
        // NoticeListPageRequest can drive both. Which notices come back depends on the repository
        // method, not on anything set here.
        repo.getNoticeTop(getNoticeListPageRequest, callBack)
    }

    override fun getNoticeList(
        getNoticeListPageRequest: NoticeListPageRequest,
        callBack: CallBack<NoticeListPageResult>
    ) {
        repo.getNoticeList(getNoticeListPageRequest, callBack)
    }

    override fun getHomeMyMatter(
        homeMyMatterRequest: HomeMyMatterRequest,
        callBack: CallBack<PageResult<HomeMyMatterModel>>
    ) {
        // The page is delivered as the generic PageResult<HomeMyMatterModel> rather than a
        // dedicated page-result class like the notice and exercise lists.
        repo.getHomeMyMatter(homeMyMatterRequest, callBack)
    }

    override fun getHouseKeepTelByIds(
        reGetTelByHouseIdsRequest: GetTelByHouseIdsRequest,
        callBack: CallBack<List<GetTelByHouseIdsModel>>
    ) {
        // Accepts a request listing house ids and delivers one GetTelByHouseIdsModel list.
        // getHouseKeepTel below instead takes a single id with a tenant id.
        repo.getHouseKeepTelByIds(reGetTelByHouseIdsRequest, callBack)
    }

    override fun tongLianCallBack(payType: String, request: TongLianCallBackRequest, callBack: CallBack<Any>) {
        // payType is forwarded as a separate String ahead of the request, so the request object
        // alone does not determine the repository call.
        repo.tongLianCallBack(payType, request, callBack)
    }

    override fun changePayMethod(
        request: ChangePayMethodRequest,
        callBack: CallBack<Any>
    ) {
        repo.changePayMethod(request, callBack)
    }

    override fun getOrderStatus(
        request: GetPayStatusRequest,
        callBack: CallBack<PayStatusModel>
    ) {
        repo.getOrderStatus(request, callBack)
    }

    override fun getHouseKeepTel(id: String, teantId: String, callBack: CallBack<Any>) {
        // id and teantId are forwarded in that order, both as Strings. The result is typed Any, so
        // callers must cast whatever the repository delivers.
        repo.getHouseKeepTel(id, teantId, callBack)
    }

    override fun getPayHistroyDetail(
        request: PayHistoryDetailRequest,
        callBack: CallBack<PayHistroyDetailModel>
    ) {
        repo.getPayHistroyDetail(request, callBack)
    }

    override fun getPayHistroy(
        request: PayHistroyPageRequest,
        callBack: CallBack<PayHistoryPageResult>
    ) {
        // Paged history arrives as PayHistoryPageResult. A single entry is then fetched through
        // getPayHistroyDetail with a PayHistoryDetailRequest. The spelling Histroy is kept in both
        // names.
        repo.getPayHistroy(request, callBack)
    }

    override fun getAdvance(
        request: GetAdvanceRequest,
        callBack: CallBack<GetAdvanceModel>
    ) {
        repo.getAdvance(request, callBack)
    }

    override fun pay(
        request: PayRequest,
        callBack: CallBack<BaseResponse<Any>>
    ) {
        // Unlike the other calls, the callback is typed BaseResponse<Any>, so the caller receives
        // the response wrapper rather than an unwrapped payload.
        repo.pay(request, callBack)
    }

    override fun confirmOrder(
        request: ConfirmOrderRequest,
        callBack: CallBack<ConfirmOrderModel>
    ) {
        // confirmOrder delivers a ConfirmOrderModel, while makeOrder's result is untyped Any.
        // Neither imposes an order on the other here.
        repo.confirmOrder(request, callBack)
    }

    override fun makeOrder(request: MakeOrderRequest, callBack: CallBack<Any>) {
        repo.makeOrder(request, callBack)
    }

    override fun getFeeOwe(request: GetFeeOweRequest, callBack: CallBack<FeeOweModel>) {
        repo.getFeeOwe(request, callBack)
    }

    override fun checkOwner(mdmHouseId: String, memberId: String, callBack: CallBack<String>) {
        // mdmHouseId and memberId are both Strings and are forwarded in that order. The owner
        // check result arrives as a String, not a Boolean.
        repo.checkOwner(mdmHouseId, memberId, callBack)
    }

    override fun getHouseRefuser(
        mdmHouseId: HouseRefuser,
        callBack: CallBack<List<UserHouseRef>>
    ) {
        // Despite its name, the mdmHouseId parameter is a whole HouseRefuser object, passed
        // unchanged to the repository.
        repo.getHouseRefuser(mdmHouseId, callBack)
    }

    override fun getMemberIdByPhone(mobile: String, callBack: CallBack<String>) {
        repo.getMemberIdByPhone(mobile, callBack)
    }

    override fun removeHouseRefUserState(
        request: RemoveUserHouseRefStateRequest,
        callBack: CallBack<Any>
    ) {
        repo.removeHouseRefUserState(request, callBack)
    }

    override fun checkVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>) {
        // checkVerifyCodeSMS and sendVerifyCodeSMS both take a CheckNumRequest. This proxy does
        // not enforce that a code is sent before it is checked.
        repo.checkVerifyCodeSMS(request, callBack)
    }

    override fun checkPhone(request: PhoneByHouseIdRequest, callBack: CallBack<Boolean>) {
        // checkPhone and getPhoneByHouseId take the same PhoneByHouseIdRequest type. This one
        // yields only a Boolean, the other a PhoneByHouseIdModel.
        repo.checkPhone(request, callBack)
    }

    override fun changeHouseRefUserState(
        request: ChangeUserHouseRefStateRequest,
        callBack: CallBack<Any>
    ) {
        // changeHouseRefUserState and removeHouseRefUserState use distinct request types, and both
        // report completion through an untyped Any callback.
        repo.changeHouseRefUserState(request, callBack)
    }

    override fun getFee(request: GetFeeRequest, callBack: CallBack<GetFeeModel>) {
        repo.getFee(request, callBack)
    }

    override fun setHouseRefUser(request: SetHouseRefUserRequest, callBack: CallBack<Any>) {
        repo.setHouseRefUser(request, callBack)
    }

    override fun getPhoneByHouseId(
        request: PhoneByHouseIdRequest,
        callBack: CallBack<PhoneByHouseIdModel>
    ) {
        repo.getPhoneByHouseId(request, callBack)
    }

    override fun sendVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>) {
        repo.sendVerifyCodeSMS(request, callBack)
    }

    override fun getBuildingList(divideId: String, callBack: CallBack<List<BuildingModel>>) {
        // getBuildingList is keyed by divideId and getUnitList by buildingId.
        repo.getBuildingList(divideId, callBack)
    }

    override fun getUnitList(buildingId: String, callBack: CallBack<List<UnitModel>>) {
        repo.getUnitList(buildingId, callBack)
    }

    override fun getHouseList(buildingId: String, callBack: CallBack<List<HouseModel>>) {
        // getHouseList is keyed by buildingId, the same key getUnitList takes, not by a unit id.
        repo.getHouseList(buildingId, callBack)
    }

    override fun getDivisionListByCityId(cityId: String, callBack: CallBack<List<DivideModel>>) {
        // Two ways to fetch divisions that deliver the same List<DivideModel>: this one from a
        // bare cityId String, getDivisionListByCityId2 from a GetAreaRequest.
        repo.getDivisionListByCityId(cityId, callBack)
    }

    override fun getDivisionListByCityId2(
        request: GetAreaRequest,
        callBack: CallBack<List<DivideModel>>
    ) {
        repo.getDivisionListByCityId2(request, callBack)
    }

    override fun getDivisionList(cityName: String, callBack: CallBack<List<CityModel>>) {
        // Takes a city name rather than an id and delivers CityModel entries, not DivideModel.
        repo.getDivisionList(cityName, callBack)
    }

    override fun getHouseIdsByUserId(
        request: MyHouseRequest,
        callBack: CallBack<PageResult<HouseModel>>
    ): LiveData<PageResult<HouseModel>> {
        // Returns the repository's paged LiveData directly and also passes the CallBack through,
        // as startRepair does.
        return repo.getHouseIdsByUserId(request, callBack)
    }

    override fun setDefaultHouse(request: DefaultHouseRequest, callBack: CallBack<Boolean>) {
        repo.setDefaultHouse(request, callBack)
    }

    override fun gridPage(divideId: String, callBack: CallBack<PageResult<GridModel>>) {
        // Given only a divideId, so any paging of the PageResult<GridModel> is chosen by the
        // repository, not by the caller.
        repo.gridPage(divideId, callBack)
    }

    override fun getAdvertisingList(
        request: AdvertisingRequest,
        callBack: CallBack<List<AdvertisingModel>>
    ) {
        repo.getAdvertisingList(request, callBack)
    }

    override fun getOfficeHours(divideId: String, callBack: CallBack<OfficeHoursModel>) {
        // getOfficeHours and getYgDivide both take a single divideId and each deliver one model
        // through the callback.
        repo.getOfficeHours(divideId, callBack)
    }

    override fun getYgDivide(divideId: String, callBack: CallBack<YgDivideModel>) {
        repo.getYgDivide(divideId, callBack)
    }
}
