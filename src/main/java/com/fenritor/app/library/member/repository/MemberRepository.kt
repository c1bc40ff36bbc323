/*
 * Wraps the member endpoints of MemberServiceApi for callers that use CallBack. The constructor
 * takes the API from FenritorHttpService, so every request shares its OkHttp client and picks up
 * the Authorization, tenant-id and extra headers its interceptor adds. Each method builds at most
 * a small request, subscribes at most once and returns at once. The outcome comes later through
 * callBack and, for some methods, through a LiveData that is returned empty. Path-style endpoints
 * are built by joining a URLs constant, or the companion constant, with the caller's ids as plain
 * strings.
 */
package com.fenritor.app.library.member.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.base.paging.bean.PageBean
import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.base.paging.bean.Query
import com.fenritor.app.library.core.net.FenritorHttpService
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
import com.fenritor.app.library.member.net.MemberServiceApi
import com.fenritor.app.library.member.net.URLs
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
import com.fenritor.app.library.member.net.request.QueryUpDownRequest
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

import kotlin.jvm.internal.Ref

/**
 * Each method makes one MemberServiceApi request, composes it with RxSchedulers.inIoMain() and
 * hands the reply to the *Consumer pair beside this class: the success consumer calls back with the
 * payload (or reports a failed state as FenritorHttpException), the error consumer passes a
 * transport error to onFaild. Returned LiveData is fed by the success consumer.
 */
class MemberRepository {
    /**
     * Public and nullable. Every method reaches it through ?., so while serviceApi is null a call
     * sends nothing and its callBack is never invoked.
     */
    var serviceApi: MemberServiceApi? = null

    /**
     * getServiceApi throws FenritorException while FenritorSDK.server is null, so a repository
     * built before the server address is set fails to construct. Otherwise, repositories share one
     * cached Retrofit for that address.
     */
    init {
        this.serviceApi =
            FenritorHttpService.getInstance().getServiceApi(MemberServiceApi::class.java)
    }

    /**
     * The Disposable returned by subscribe is dropped here and in every method below, so a request
     * cannot be cancelled from this class. Its callBack runs whenever the reply comes, even after
     * the caller has gone. Consumers are new objects for each call, so no state carries over
     * between two requests.
     */
    fun getModule(request: GetModuleRequest, callBack: CallBack<List<MenuModel>>) {
        serviceApi?.getModule(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(ModuleResponseConsumer(callBack), ModuleErrorConsumer(callBack))
    }

    fun getHeadUrl(callBack: CallBack<String>) {
        // No request argument: the call carries only the headers FenritorHttpService adds, and the
        // callBack expects a String.
        serviceApi?.getDoorHeadUrl()?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetHeadUrlSuccessConsumer<Any>(callBack), GetHeadUrlErrorConsumer<Any>(callBack))
    }

    fun getHumanDoor(divideId: String, callBack: CallBack<List<BlutoothDeviceModel>>) {
        // The divide id is appended to URLs.URL_GET_DOOR_LIST as is, with no separator or encoding
        // added, so any slash or query key has to be part of the constant.
        serviceApi?.getDoorList(URLs.URL_GET_DOOR_LIST + divideId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(HumanDoorResponseConsumer(callBack), HumanDoorErrorConsumer(callBack))
    }

    fun openDoor(sceneId: String, callBack: CallBack<Boolean>) {
        // Built the same way: the scene id follows URLs.URL_YIYING_OPEN_DOOR directly.
        serviceApi?.openDoor(URLs.URL_YIYING_OPEN_DOOR + sceneId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(OpenDoorSuccessConsumer<Any>(callBack), OpenDoorErrorConsumer<Any>(callBack))
    }

    fun getCycleEvaInfo(request: CycleEvaRequest, callBack: CallBack<HomeDialogModel>) {
        // This LiveData is handed to the consumer but never returned, so the caller sees the
        // result only through callBack.
        val liveData = MutableLiveData<HomeDialogModel>()
        serviceApi?.getCycleEvaInfo(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                GetCycleEvaInfoSuccessConsumer<Any>(callBack, liveData),
                GetCycleEvaInfoErrorConsumer<Any>(callBack)
            )
    }

    fun cycleEvaNotTip(request: CycleEvaRequest, callBack: CallBack<Boolean>) {
        // Same arrangement as getCycleEvaInfo: the local LiveData never leaves this call.
        val liveData = MutableLiveData<Boolean>()
        serviceApi?.cycleEvaNotTip(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                CycleEvaNotTipSuccessConsumer<Any>(callBack, liveData),
                CycleEvaNotTipErrorConsumer<Any>(callBack)
            )
    }

    fun handle(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        // The consumer receives the Ref holder, not the LiveData, and reaches it through element.
        // The next line fills element before subscribe can deliver anything.
        val liveData = Ref.ObjectRef<MutableLiveData<Boolean>>()
        liveData.element = MutableLiveData()
        serviceApi?.handle(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(HandleSuccessConsumer<Any>(callBack, liveData), HandleErrorConsumer<Any>(callBack))
    }

    fun getTelDetail(instId: String, userId: String, teantId: String, callBack: CallBack<GetTelByInstIdModel>) {
        serviceApi?.getTelDetail(instId, userId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetTelDetailSuccessConsumer<Any>(callBack), GetTelDetailErrorConsumer<Any>(callBack))
    }

    /**
     * Takes only the instance id, unlike getTelDetail, which also sends a user id.
     */
    fun getTelByInstid(instId: String, callBack: CallBack<GetTelByInstIdModel>) {
        serviceApi?.getTelByInstid(instId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetTelByInstidSuccessConsumer<Any>(callBack), GetTelByInstidErrorConsumer<Any>(callBack))
    }

    /**
     * Takes the same CreateClientRepairOrderRequest as WorkOrderService.startRepair, but here the
     * LiveData and callBack carry a RepairResultModel rather than a String.
     */
    fun startRepair(request: CreateClientRepairOrderRequest, callBack: CallBack<RepairResultModel>): LiveData<RepairResultModel> {
        val liveData = Ref.ObjectRef<MutableLiveData<RepairResultModel>>()
        liveData.element = MutableLiveData()
        serviceApi?.startRepair(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(StartRepairResultConsumer<Any>(callBack, liveData), StartRepairErrorConsumer<Any>(callBack))
        // Returned at once and empty. Only the success consumer gets the holder, so after a
        // failure this LiveData keeps no value and callBack.onFaild is the only signal.
        return liveData.element
    }

    /**
     * The detail is typed ComplainDetailModel for repairs as well.
     */
    fun getRepairDetail(proInsId: String, callBack: CallBack<ComplainDetailModel>): LiveData<ComplainDetailModel> {
        val liveData = Ref.ObjectRef<MutableLiveData<ComplainDetailModel>>()
        liveData.element = MutableLiveData()
        serviceApi?.getRepairDetail(proInsId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(RepairDetailResponseConsumer(callBack, liveData), RepairDetailErrorConsumer(callBack))
        // Returned empty and filled on success by the same holder pattern as startRepair.
        return liveData.element
    }

    /**
     * The whole RepairListRequest goes through unchanged, and the page arrives as a
     * RepairListPageResult.
     */
    fun getRepairList(request: RepairListRequest, callBack: CallBack<RepairListPageResult>) {
        serviceApi?.getRepairList(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(RepairListResponseConsumer(callBack), RepairListErrorConsumer(callBack))
    }

    @Suppress("UNCHECKED_CAST")
    fun startComplain(request: CreateClientComplainOrderRequest, callBack: CallBack<String>): LiveData<String> {
        val liveData = MutableLiveData<Any>()
        serviceApi?.startComplain(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(StartComplainResultConsumer<Any>(callBack, liveData), StartComplainErrorConsumer<Any>(callBack))
        // An unchecked cast of the same object. Generics are erased, so it never fails here, and
        // observers receive as String whatever the success consumer posts.
        return liveData as LiveData<String>
    }

    fun getUserByOrgId(request: PersonnelRequest, callBack: CallBack<PageResult<PersonnelModel>>): LiveData<PageResult<PersonnelModel>> {
        val liveData = MutableLiveData<PageResult<PersonnelModel>>()
        serviceApi?.getUserByOrgId(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetUserByOrgIdSuccessConsumer<Any>(callBack), GetUserByOrgIdErrorConsumer<Any>(callBack))
        return liveData
    }

    /**
     * Same EvaluationRequest and Boolean outcome as handle; only the endpoint and the consumer
     * pair differ.
     */
    fun evaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        val liveData = Ref.ObjectRef<MutableLiveData<Boolean>>()
        liveData.element = MutableLiveData()
        serviceApi?.evaluate(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(EvaluateSuccessConsumer<Any>(callBack, liveData), EvaluateErrorConsumer<Any>(callBack))
    }

    /**
     * Takes the same RepairListRequest as getRepairList but answers with a
     * ComplainModelPageResult.
     */
    fun getComplainList(request: RepairListRequest, callBack: CallBack<ComplainModelPageResult>) {
        serviceApi?.getComplainList(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetComplainListSuccessConsumer<Any>(callBack), GetComplainListErrorConsumer<Any>(callBack))
    }

    fun getConfigImgNum(callBack: CallBack<List<ConfigImgSizeModel>>) {
        // The caller supplies no filter: the body is a Query with a fresh PageBean, so the page
        // asked for is whatever PageBean starts with. getFeedBackList, getSystemNotice and
        // gridPage build the same body.
        val query = Query()
        query.pageBean = PageBean()
        serviceApi?.getConfigImgNum(query)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetConfigImgNumSuccessConsumer<Any>(callBack), GetConfigImgNumErrorConsumer<Any>(callBack))
    }

    @Suppress("UNCHECKED_CAST")
    fun getByTypeKey(typeKey: String, callBack: CallBack<List<DictDataModel>>): LiveData<List<DictDataModel>> {
        val liveData = Ref.ObjectRef<MutableLiveData<Any?>>()
        liveData.element = MutableLiveData()
        // DictServiceImpl sends both of its lookups here. Unlike most methods, failures go to an
        // inline lambda that passes the throwable straight to callBack.onFaild.
        serviceApi?.getByTypeKey(typeKey)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetByTypeKeySuccessConsumer<Any>(callBack, liveData), { throwable -> callBack.onFaild(throwable) })
        // The element is declared MutableLiveData<Any?> and only retyped by this unchecked cast,
        // so observers get whatever the success consumer posts.
        return liveData.element as LiveData<List<DictDataModel>>
    }

    fun getTel(id: String, callBack: CallBack<TelModel>): LiveData<TelModel> {
        val liveData = Ref.ObjectRef<MutableLiveData<TelModel>>()
        liveData.element = MutableLiveData()
        // The id is appended directly to URLs.URL_GET_TEL. The LiveData is returned empty and
        // filled only on success.
        serviceApi?.getTel(URLs.URL_GET_TEL + id)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetTelSuccessConsumer<Any>(callBack, liveData), GetTelErrorConsumer<Any>(callBack))
        return liveData.element
    }

    fun getEvaluationItem(typeKey: String, callBack: CallBack<List<EvaluationModel>>) {
        // A local LiveData for the consumer only; results reach the caller through callBack.
        val liveData = MutableLiveData<List<EvaluationModel>>()
        serviceApi?.getEvaluationItem(typeKey)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                GetEvaluationItemSuccessConsumer<Any>(callBack, liveData),
                GetEvaluationItemErrorConsumer<Any>(callBack)
            )
    }

    fun getFeedBackDetail(feedId: String, callBack: CallBack<FeedBackListModel>) {
        // The feedback id is appended to URLs.URL_FEED_BACK_DETAIL without a separator.
        serviceApi?.getFeedBackDetail(URLs.URL_FEED_BACK_DETAIL + feedId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetFeedBackDetailSuccessConsumer<Any>(callBack), GetFeedBackDetailErrorConsumer<Any>(callBack))
    }

    /**
     * The list endpoint takes only a page; the signed-in member is known to the server from the token.
     */
    fun getFeedBackList(userId: String, callBack: CallBack<List<FeedBackListModel>>) {
        val query = Query()
        query.pageBean = PageBean()
        serviceApi?.getFeedBackList(query)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetFeedBackListSuccessConsumer<Any>(callBack), GetFeedBackListErrorConsumer<Any>(callBack))
    }

    fun addFeedBack(request: FeedBackAddRequest, callBack: CallBack<Any>) {
        // Posts the FeedBackAddRequest as given; the success payload is untyped (Any).
        serviceApi?.addFeedBack(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(AddFeedBackResponseConsumer<Any>(callBack), AddFeedBackErrorConsumer<Any>(callBack))
    }

    fun getActivitySignNum(memeberId: String, activityId: String, callBack: CallBack<ActivitySignModel>) {
        // Both ids go into one string: member id 7 and activity id 9 give
        // URL_GET_ACTIVITY_SIGN_NUM + "7&activityId=9", so the constant must end just before the
        // member id's value.
        serviceApi?.getActivitySignNum(URLs.URL_GET_ACTIVITY_SIGN_NUM + memeberId + "&activityId=" + activityId)
            ?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetActivitySignNumSuccessConsumer<Any>(callBack), GetActivitySignNumErrorConsumer<Any>(callBack))
    }

    fun activitySign(request: ActivitySignRequest, callBack: CallBack<Any>) {
        serviceApi?.activitySign(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(ActivitySignResponseConsumer<Any>(callBack), ActivitySignErrorConsumer<Any>(callBack))
    }

    /**
     * Kotlin picks the overload by argument type. A ChangeInvoiceRequest comes here and uses the
     * ChangeInvoiceStatus consumers; an InvoiceModel goes to the overload further down.
     */
    fun changeInvoice(request: ChangeInvoiceRequest, callBack: CallBack<Any>) {
        serviceApi?.changeInvoice(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(ChangeInvoiceStatusConsumer<Any>(callBack), ChangeInvoiceStatusErrorConsumer<Any>(callBack))
    }

    /**
     * Sends an AddInvoiceRequest, as addInvoice does, but its callBack expects an InvoiceModel
     * rather than Any.
     */
    fun confirmPayInvoice(request: AddInvoiceRequest, callBack: CallBack<InvoiceModel>) {
        serviceApi?.confirmPayInvoice(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(ConfirmPayInvoiceSuccessConsumer<Any>(callBack), ConfirmPayInvoiceErrorConsumer<Any>(callBack))
    }

    /**
     * No arguments; the request carries only the headers FenritorHttpService adds.
     */
    fun getDefaultInvoice(callBack: CallBack<InvoiceModel>) {
        serviceApi?.getDefaultInvoice()?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetDefaultInvoiceSuccessConsumer<Any>(callBack), GetDefaultInvoiceErrorConsumer<Any>(callBack))
    }

    fun checkInvoice(request: CheckInvoiceRequest, callBack: CallBack<Boolean>) {
        // The repository's name differs from the API's: this calls serviceApi.checkIfOpen.
        serviceApi?.checkIfOpen(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(CheckInvoiceResponseConsumer<Any>(callBack), CheckInvoiceErrorConsumer<Any>(callBack))
    }

    fun deleteInvoice(id: String, callBack: CallBack<Any>) {
        // The invoice id is appended to URLs.URL_DELETE_INVOCE as is.
        serviceApi?.deleteInvoice(URLs.URL_DELETE_INVOCE + id)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(DeleteInvoiceSuccessConsumer<Any>(callBack), DeleteInvoiceErrorConsumer<Any>(callBack))
    }

    /**
     * Sends the whole InvoiceModel as the body.
     */
    fun changeInvoice(request: InvoiceModel, callBack: CallBack<Any>) {
        serviceApi?.changeInvoice(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(ChangeInvoiceConsumer<Any>(callBack), ChangeInvoiceErrorConsumer<Any>(callBack))
    }

    fun myInvoices(request: MyInvoicesRequest, callBack: CallBack<List<InvoiceModel>>) {
        serviceApi?.myInvoices(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(MyInvoicesSuccessConsumer<Any>(callBack), MyInvoicesErrorConsumer<Any>(callBack))
    }

    fun addInvoice(request: AddInvoiceRequest, callBack: CallBack<Any>) {
        serviceApi?.addInvoice(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(AddInvoiceResponseConsumer<Any>(callBack), AddInvoiceErrorConsumer<Any>(callBack))
    }

    fun getInvoice(request: GetInvoiceRequest, callBack: CallBack<InvoiceStatusModel>) {
        serviceApi?.getInvoice(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(InvoiceResponseConsumer(callBack), InvoiceErrorConsumer(callBack))
    }

    /**
     * The notification list is asked for its first page; the consumer reports its first row.
     */
    fun getSystemNotice(callBack: CallBack<SystemNoticeModel>) {
        val query = Query()
        query.pageBean = PageBean()
        serviceApi?.getSystemNotice(query)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(SystemNoticeResponseConsumer(callBack), GetSystemNoticeErrorConsumer<Any>(callBack))
    }

    fun getSystemNoticeDetail(id: String, callBack: CallBack<SystemNoticeModel>) {
        // The notice id is appended to URLs.URL_GET_SYSTEM_NOTICE_DETAIL as is.
        serviceApi?.getSystemNoticeDetail(URLs.URL_GET_SYSTEM_NOTICE_DETAIL + id)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                GetSystemNoticeDetailSuccessConsumer<Any>(callBack),
                GetSystemNoticeDetailErrorConsumer<Any>(callBack)
            )
    }

    fun checkIfAdded(request: CheckIfAddRequest, callBack: CallBack<Int>) {
        // CheckIfAddRequest carries activityId and memberId, and the outcome reaches the callBack
        // as an Int.
        serviceApi?.checkIfAdded(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(CheckIfAddedResponseConsumer<Any>(callBack), CheckIfAddedErrorConsumer<Any>(callBack))
    }

    fun activityShare(request: ActivityShareRequest, callBack: CallBack<Any>) {
        serviceApi?.activityShare(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(ActivityShareResponseConsumer<Any>(callBack), ActivityShareErrorConsumer<Any>(callBack))
    }

    fun queryActivityUpDown(id: String, memberId: String, callBack: CallBack<Int>) {
        // Builds the request here and puts the id into activityId, whereas queryUpDown puts it
        // into communityAnnouncementId.
        val request = QueryUpDownRequest()
        request.activityId = id
        request.memberId = memberId
        serviceApi?.queryActivityUpDown(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                QueryActivityUpDownSuccessConsumer<Any>(callBack),
                QueryActivityUpDownErrorConsumer<Any>(callBack)
            )
    }

    fun updateActivityNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>) {
        // Sends the same UpdateNoticeLikeBadRequest as updateNoticeLikeBad, but to
        // serviceApi.updateActivityLikeBad.
        serviceApi?.updateActivityLikeBad(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                UpdateActivityNoticeLikeBadResultConsumer<Any>(callBack),
                UpdateActivityNoticeLikeBadErrorConsumer<Any>(callBack)
            )
    }

    /**
     * The home list answers with a plain list. getMyExerciseList and getExerciseList take the same
     * request type and answer with an ExerciseListPageResult.
     */
    fun getHomeExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<List<ExerciseModel>>) {
        serviceApi?.getHomeExerciseList(getExerciseListRequest)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                GetHomeExerciseListSuccessConsumer<Any>(callBack),
                GetHomeExerciseListErrorConsumer<Any>(callBack)
            )
    }

    fun getMyExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<ExerciseListPageResult>) {
        serviceApi?.getMyExerciseList(getExerciseListRequest)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(MyExerciseListResponseConsumer(callBack), MyExerciseListErrorConsumer(callBack))
    }

    fun signUp(signUpRequest: SignUpRequest, callBack: CallBack<Any>) {
        serviceApi?.signUp(signUpRequest)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(SignUpResultConsumer<Any>(callBack), SignUpErrorConsumer<Any>(callBack))
    }

    fun getExerciseList(getExerciseListRequest: GetExerciseListRequest, callBack: CallBack<ExerciseListPageResult>) {
        serviceApi?.getExerciseList(getExerciseListRequest)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetExerciseListSuccessConsumer<Any>(callBack), GetExerciseListErrorConsumer<Any>(callBack))
    }

    /**
     * Sends the same AddReadingRequest as addReading, but to serviceApi.addReadingActivity rather
     * than addReadingNotice.
     */
    fun addReadingActivity(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>) {
        serviceApi?.addReadingActivity(addReadingRequest)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                AddReadingActivityResponseConsumer<Any>(callBack),
                AddReadingActivityErrorConsumer<Any>(callBack)
            )
    }

    fun getActivityDetail(id: String, callBack: CallBack<ActivityModel>) {
        // Unlike the other path lookups, a slash is added here: id a1 gives URL_ACTIVITY_DETAIL +
        // "/a1".
        serviceApi?.getActivityDetail(URLs.URL_ACTIVITY_DETAIL + "/" + id)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetActivityDetailSuccessConsumer<Any>(callBack), GetActivityDetailErrorConsumer<Any>(callBack))
    }

    fun queryUpDown(id: String, memberId: String, callBack: CallBack<Int>) {
        // Here the same id parameter lands in communityAnnouncementId.
        val request = QueryUpDownRequest()
        request.communityAnnouncementId = id
        request.memberId = memberId
        serviceApi?.queryUpDown(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(QueryUpDownSuccessConsumer<Any>(callBack), QueryUpDownErrorConsumer<Any>(callBack))
    }

    fun addReading(addReadingRequest: AddReadingRequest, callBack: CallBack<Any>) {
        serviceApi?.addReadingNotice(addReadingRequest)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(AddReadingResponseConsumer<Any>(callBack), AddReadingErrorConsumer<Any>(callBack))
    }

    fun getNoticeDetail(id: String, callBack: CallBack<NoticeModel>) {
        // The notice id is appended to URLs.URL_NOTICE_DETAIL as is.
        serviceApi?.getNoticeDetail(URLs.URL_NOTICE_DETAIL + id)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(NoticeDetailResponseConsumer(callBack), NoticeDetailErrorConsumer(callBack))
    }

    fun updateNoticeLikeBad(request: UpdateNoticeLikeBadRequest, callBack: CallBack<Any>) {
        serviceApi?.updateNoticeLikeBad(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(UpdateNoticeLikeBadResultConsumer<Any>(callBack), UpdateNoticeLikeBadErrorConsumer<Any>(callBack))
    }

    /**
     * Same request and page type as getNoticeList, sent through serviceApi.getNoticeTop.
     */
    fun getNoticeTop(getNoticeListPageRequest: NoticeListPageRequest, callBack: CallBack<NoticeListPageResult>) {
        serviceApi?.getNoticeTop(getNoticeListPageRequest)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(NoticeTopResponseConsumer(callBack), NoticeTopErrorConsumer(callBack))
    }

    fun getNoticeList(getNoticeListPageRequest: NoticeListPageRequest, callBack: CallBack<NoticeListPageResult>) {
        // Only the consumer holds this LiveData; the page comes back through callBack.
        val liveData = MutableLiveData<Any>()
        serviceApi?.getNoticeList(getNoticeListPageRequest)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(NoticeListResponseConsumer(callBack, liveData), NoticeListErrorConsumer(callBack))
    }

    fun getHomeMyMatter(homeMyMatterRequest: HomeMyMatterRequest, callBack: CallBack<PageResult<HomeMyMatterModel>>) {
        serviceApi?.getHomeMyMatter(homeMyMatterRequest)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetHomeMyMatterSuccessConsumer<Any>(callBack), GetHomeMyMatterErrorConsumer<Any>(callBack))
    }

    /**
     * Answers with a list of GetTelByHouseIdsModel. WorkOrderService's method of the same name
     * takes one house id and answers with a single model.
     */
    fun getHouseKeepTelByIds(reGetTelByHouseIdsRequest: GetTelByHouseIdsRequest, callBack: CallBack<List<GetTelByHouseIdsModel>>) {
        serviceApi?.getHouseKeepTelByIds(reGetTelByHouseIdsRequest)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                GetHouseKeepTelByIdsSuccessConsumer<Any>(callBack),
                GetHouseKeepTelByIdsErrorConsumer<Any>(callBack)
            )
    }

    fun tongLianCallBack(payType: String, request: TongLianCallBackRequest, callBack: CallBack<Any>) {
        // The pay type is appended to URLs.URL_TONGLIAN_CALL_BACK and the request goes as the
        // body, so both the path and the body are set per call.
        serviceApi?.payCallBack(URLs.URL_TONGLIAN_CALL_BACK + payType, request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(TongLianCallBackResultConsumer<Any>(callBack), TongLianCallBackErrorConsumer<Any>(callBack))
    }

    fun changePayMethod(request: ChangePayMethodRequest, callBack: CallBack<Any>) {
        serviceApi?.changePayMethod(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(ChangePayMethodResponseConsumer<Any>(callBack), ChangePayMethodErrorConsumer<Any>(callBack))
    }

    fun getOrderStatus(request: GetPayStatusRequest, callBack: CallBack<PayStatusModel>) {
        serviceApi?.getOrderStatus(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(OrderStatusResponseConsumer(callBack), OrderStatusErrorConsumer(callBack))
    }

    /**
     * 管家电话: the house id is the last path segment, the tenant id a query value.
     */
    fun getHouseKeepTel(id: String, teantId: String, callBack: CallBack<Any>) {
        // House id h1 and tenant t1 give
        // "/member/api/member/v1/house/getHouseKeepTel/h1?tenantId=t1"; neither value is encoded.
        serviceApi?.getHouseKeepTel(URL_GET_HOUSE_KEEP_TEL_BY_HOUSE + id + "?tenantId=" + teantId)
            ?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetHouseKeepTelSuccessConsumer<Any>(callBack), GetHouseKeepTelErrorConsumer<Any>(callBack))
    }

    fun getPayHistroyDetail(request: PayHistoryDetailRequest, callBack: CallBack<PayHistroyDetailModel>) {
        serviceApi?.getPayHistoryDetail(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(PayHistroyDetailResponseConsumer(callBack), PayHistroyDetailErrorConsumer(callBack))
    }

    fun getPayHistroy(request: PayHistroyPageRequest, callBack: CallBack<PayHistoryPageResult>) {
        serviceApi?.getPayHistroy(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(PayHistroyResponseConsumer(callBack), PayHistroyErrorConsumer(callBack))
    }

    fun getAdvance(request: GetAdvanceRequest, callBack: CallBack<GetAdvanceModel>) {
        serviceApi?.getAdvance(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetAdvanceSuccessConsumer<Any>(callBack), GetAdvanceErrorConsumer<Any>(callBack))
    }

    /**
     * The callBack is typed with the whole BaseResponse envelope rather than its payload.
     */
    fun pay(request: PayRequest, callBack: CallBack<BaseResponse<Any>>) {
        serviceApi?.pay(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(PaySuccessConsumer<Any>(callBack), PayErrorConsumer<Any>(callBack))
    }

    fun confirmOrder(request: ConfirmOrderRequest, callBack: CallBack<ConfirmOrderModel>) {
        // The Int id becomes text: id 42 gives URLs.URL_ORDER_CONFIRM + "42". No other field of
        // the request is sent.
        serviceApi?.confirmOrder(URLs.URL_ORDER_CONFIRM + request.id)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(ConfirmOrderResponseConsumer<Any>(callBack), ConfirmOrderErrorConsumer<Any>(callBack))
    }

    fun makeOrder(request: MakeOrderRequest, callBack: CallBack<Any>) {
        serviceApi?.makeOrder(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(MakeOrderSuccessConsumer<Any>(callBack), MakeOrderErrorConsumer<Any>(callBack))
    }

    fun getFeeOwe(request: GetFeeOweRequest, callBack: CallBack<FeeOweModel>) {
        serviceApi?.getFeeOwe(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetFeeOweSuccessConsumer<Any>(callBack), GetFeeOweErrorConsumer<Any>(callBack))
    }

    fun checkOwner(mdmHouseId: String, memberId: String, callBack: CallBack<String>) {
        // Both ids go to the API as separate arguments, and the outcome is a String.
        serviceApi?.checkOwner(mdmHouseId, memberId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(CheckOwnerResponseConsumer<Any>(callBack), CheckOwnerErrorConsumer<Any>(callBack))
    }

    fun getHouseRefuser(mdmHouseId: HouseRefuser, callBack: CallBack<List<UserHouseRef>>) {
        // The parameter named mdmHouseId is a whole HouseRefuser object, passed through as the
        // request.
        serviceApi?.getHouseRefuser(mdmHouseId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetHouseRefuserSuccessConsumer<Any>(callBack), GetHouseRefuserErrorConsumer<Any>(callBack))
    }

    fun getMemberIdByPhone(mobile: String, callBack: CallBack<String>) {
        // The mobile string is passed to the API unchanged, and the member id comes back as a
        // String.
        serviceApi?.getMemberIdByPhone(mobile)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(MemberIdByPhoneResponseConsumer(callBack), MemberIdByPhoneErrorConsumer(callBack))
    }

    /**
     * Removal uses its own RemoveUserHouseRefStateRequest, while changeHouseRefUserState below
     * sends an id and a new state.
     */
    fun removeHouseRefUserState(request: RemoveUserHouseRefStateRequest, callBack: CallBack<Any>) {
        serviceApi?.removeHouseRefUserState(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                RemoveHouseRefUserStateSuccessConsumer<Any>(callBack),
                RemoveHouseRefUserStateErrorConsumer<Any>(callBack)
            )
    }

    fun checkVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>) {
        serviceApi?.checkVerifyCodeSMS(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                CheckVerifyCodeSMSResponseConsumer<Any>(callBack),
                CheckVerifyCodeSMSErrorConsumer<Any>(callBack)
            )
    }

    /**
     * Sends the same PhoneByHouseIdRequest as getPhoneByHouseId but answers only with a Boolean.
     */
    fun checkPhone(request: PhoneByHouseIdRequest, callBack: CallBack<Boolean>) {
        serviceApi?.checkPhone(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(CheckPhoneResponseConsumer<Any>(callBack), CheckPhoneErrorConsumer<Any>(callBack))
    }

    fun changeHouseRefUserState(request: ChangeUserHouseRefStateRequest, callBack: CallBack<Any>) {
        serviceApi?.changeHouseRefUserState(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                ChangeHouseRefUserStateResponseConsumer<Any>(callBack),
                ChangeHouseRefUserStateErrorConsumer<Any>(callBack)
            )
    }

    fun getFee(request: GetFeeRequest, callBack: CallBack<GetFeeModel>) {
        serviceApi?.getFee(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetFeeSuccessConsumer<Any>(callBack), GetFeeErrorConsumer<Any>(callBack))
    }

    /**
     * The whole SetHouseRefUserRequest goes as the body, and the outcome is untyped Any.
     */
    fun setHouseRefUser(request: SetHouseRefUserRequest, callBack: CallBack<Any>) {
        serviceApi?.setHouseRefUser(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(SetHouseRefUserResultConsumer<Any>(callBack), SetHouseRefUserErrorConsumer<Any>(callBack))
    }

    fun getPhoneByHouseId(request: PhoneByHouseIdRequest, callBack: CallBack<PhoneByHouseIdModel>) {
        serviceApi?.getPhoneByHouseId(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(PhoneByHouseIdResponseConsumer(callBack), PhoneByHouseIdErrorConsumer(callBack))
    }

    fun sendVerifyCodeSMS(request: CheckNumRequest, callBack: CallBack<Any>) {
        serviceApi?.sendVerifyCodeSMS(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(SendVerifyCodeSmsSuccessConsumer<Any>(callBack), SendVerifyCodeSmsErrorConsumer<Any>(callBack))
    }

    fun getBuildingList(divideId: String, callBack: CallBack<List<BuildingModel>>) {
        // The divide id is appended to URLs.URL_MDM_GET_BUILDING_LIST as is.
        serviceApi?.getBuildingList(URLs.URL_MDM_GET_BUILDING_LIST + divideId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetBuildingListSuccessConsumer<Any>(callBack), GetBuildingListErrorConsumer<Any>(callBack))
    }

    fun getUnitList(buildingId: String, callBack: CallBack<List<UnitModel>>) {
        // The building id goes to the API as an argument rather than through a URLs constant;
        // getHouseList does the same.
        serviceApi?.getUnitList(buildingId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetUnitListSuccessConsumer<Any>(callBack), GetUnitListErrorConsumer<Any>(callBack))
    }

    fun getHouseList(buildingId: String, callBack: CallBack<List<HouseModel>>) {
        serviceApi?.getHouseList(buildingId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetHouseListSuccessConsumer<Any>(callBack), GetHouseListErrorConsumer<Any>(callBack))
    }

    fun getDivisionListByCityId(cityId: String, callBack: CallBack<List<DivideModel>>) {
        // The city id is appended to URLs.URL_MDM_GET_DIVISION_LIST_CITY_ID as is.
        // getDivisionListByCityId2 sends a GetAreaRequest body instead.
        serviceApi?.getDivisionListByCityId(URLs.URL_MDM_GET_DIVISION_LIST_CITY_ID + cityId)
            ?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                GetDivisionListByCityIdSuccessConsumer<Any>(callBack),
                GetDivisionListByCityIdErrorConsumer<Any>(callBack)
            )
    }

    fun getDivisionListByCityId2(request: GetAreaRequest, callBack: CallBack<List<DivideModel>>) {
        serviceApi?.getDivisionListByCityId2(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                GetDivisionListByCityId2SuccessConsumer<Any>(callBack),
                GetDivisionListByCityId2ErrorConsumer<Any>(callBack)
            )
    }

    fun getDivisionList(cityName: String, callBack: CallBack<List<CityModel>>) {
        // Wraps the city name in a CityRequest, and the answer is a list of CityModel.
        val request = CityRequest()
        request.cityName = cityName
        serviceApi?.getDivisionList(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetDivisionListSuccessConsumer<Any>(callBack), GetDivisionListErrorConsumer<Any>(callBack))
    }

    @Suppress("UNCHECKED_CAST")
    fun getHouseIdsByUserId(request: MyHouseRequest, callBack: CallBack<PageResult<HouseModel>>): LiveData<PageResult<HouseModel>> {
        val liveData = MutableLiveData<Any>()
        serviceApi?.getHouseIdsByUserId(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                GetHouseIdsByUserIdSuccessConsumer<Any>(callBack, liveData),
                GetHouseIdsByUserIdErrorConsumer<Any>(callBack)
            )
        // An unchecked cast of the same object, as in startComplain; observers get whatever the
        // success consumer posts.
        return liveData as LiveData<PageResult<HouseModel>>
    }

    fun setDefaultHouse(request: DefaultHouseRequest, callBack: CallBack<Boolean>) {
        val liveData = Ref.ObjectRef<MutableLiveData<Boolean>>()
        // The holder goes only to the consumer. setDefaultHouse returns nothing, so callBack is
        // the caller's only signal.
        liveData.element = MutableLiveData()
        serviceApi?.setDefaultHouse(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(SetDefaultHouseResultConsumer<Any>(callBack, liveData), SetDefaultHouseErrorConsumer<Any>(callBack))
    }

    /**
     * The grid list takes a page only; divideId is not part of the Query body.
     */
    fun gridPage(divideId: String, callBack: CallBack<PageResult<GridModel>>) {
        val query = Query()
        query.pageBean = PageBean()
        serviceApi?.gridPage(query)?.compose(RxSchedulers.inIoMain())
            ?.subscribe({
                // Written inline instead of using a consumer pair; isState decides between call
                // and onFaild.
                if (it.isState) {
                    callBack.call(it.value)
                } else {
                    // Fully qualified because this class does not import FenritorHttpException.
                    // The exception keeps the response and takes its msg as its message.
                    callBack.onFaild(com.fenritor.app.library.core.net.FenritorHttpException(it))
                }
            }, { throwable -> callBack.onFaild(throwable) })
    }

    fun getAdvertisingList(request: AdvertisingRequest, callBack: CallBack<List<AdvertisingModel>>) {
        // Passes the AdvertisingRequest unchanged, and the answer is a list of AdvertisingModel.
        serviceApi?.getAdvertisingList(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(
                GetAdvertisingListSuccessConsumer<Any>(callBack),
                GetAdvertisingListErrorConsumer<Any>(callBack)
            )
    }

    fun getOfficeHours(divideId: String, callBack: CallBack<OfficeHoursModel>) {
        // The divide id goes to the API unchanged, as in getYgDivide below.
        serviceApi?.getOfficeHours(divideId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(OfficeHoursResponseConsumer(callBack), OfficeHoursErrorConsumer(callBack))
    }

    fun getYgDivide(divideId: String, callBack: CallBack<YgDivideModel>) {
        serviceApi?.getYgDivide(divideId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(GetYgDivideSuccessConsumer<Any>(callBack), GetYgDivideErrorConsumer<Any>(callBack))
    }

    /**
     * The constant ends with a slash so getHouseKeepTel can append the house id directly.
     */
    companion object {
        /** 管家电话 by house; not among URLs' constants. */
        const val URL_GET_HOUSE_KEEP_TEL_BY_HOUSE: String = "/member/api/member/v1/house/getHouseKeepTel/"
    }
}
