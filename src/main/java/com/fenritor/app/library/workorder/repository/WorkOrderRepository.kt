/*
 * Wraps the work-order HTTP interface as callback methods. The interface object is fetched from
 * the shared FenritorHttpService when the repository is built. Every call goes through the
 * nullable serviceApi, so while it is null no request starts and the callback is never invoked.
 * Each reply passes through RxSchedulers.inIoMain() into a success consumer and an error consumer
 * that hold the callback. The two payment calls pass their URL through payHost first, the three
 * evaluate calls share one endpoint, and the housekeeper lookup reshapes its reply before its
 * consumer sees it.
 */
package com.fenritor.app.library.workorder.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.base.http.BaseResponse
import com.fenritor.app.base.http.RxSchedulers
import com.fenritor.app.library.core.api.WorkOrderService
import com.fenritor.app.library.core.net.FenritorHttpService
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel
import com.fenritor.app.library.member.net.request.GetTelByHouseIdsRequest
import com.fenritor.app.library.workorder.model.CancelOrderRequest
import com.fenritor.app.library.workorder.model.ComplainDetailModel
import com.fenritor.app.library.workorder.model.ComplainModelPageResult
import com.fenritor.app.library.workorder.model.CurrentHandlerModel
import com.fenritor.app.library.workorder.model.EvaluationModel
import com.fenritor.app.library.workorder.model.InquiryDetailModel
import com.fenritor.app.library.workorder.model.InquiryListPageResult
import com.fenritor.app.library.workorder.model.MatterListPageResult
import com.fenritor.app.library.workorder.model.OrderFlowModel
import com.fenritor.app.library.workorder.model.QueryOrderRequest
import com.fenritor.app.library.workorder.model.RepairDetailModel
import com.fenritor.app.library.workorder.model.RepairListPageResult
import com.fenritor.app.library.workorder.model.RepairPayRequest
import com.fenritor.app.library.workorder.model.RepairPayResult
import com.fenritor.app.library.workorder.model.RepairTypeModel
import com.fenritor.app.library.workorder.net.WorkOrderServiceApi
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest
import com.fenritor.app.library.workorder.net.request.EvaluationRequest
import com.fenritor.app.library.workorder.net.request.RepairListRequest

import kotlin.jvm.internal.Ref

/**
 * The "work-order" service. Each method makes one WorkOrderServiceApi request, composes it with
 * RxSchedulers.inIoMain() and hands the reply to the *Consumer pair beside this class. The list
 * methods are also called directly by the paging data sources.
 */
class WorkOrderRepository : WorkOrderService {
    /**
     * Public and mutable, so a caller may replace it after construction; each method reads it at
     * call time.
     */
    var serviceApi: WorkOrderServiceApi? = null

    /**
     * Runs once per instance; every later request of this repository reuses the object obtained
     * here.
     */
    init {
        this.serviceApi =
            FenritorHttpService.getInstance().getServiceApi(WorkOrderServiceApi::class.java)
    }

    /**
     * The LiveData built here reaches only the consumer and the method returns nothing, so the
     * caller gets its result through callBack alone. repairEvaluate, getEvaluationItem,
     * complaintEvaluate, startEnquiry and inquiryEvaluate follow the same pattern.
     */
    override fun getIndoorRepairType(callBack: CallBack<RepairTypeModel>) {
        val liveData = MutableLiveData<RepairTypeModel>()
        serviceApi?.getIndoorRepairType()?.compose(RxSchedulers.inIoMain())
            ?.subscribe(IndoorRepairTypeConsumer(callBack, liveData), IndoorRepairTypeErrorConsumer(callBack))
    }

    @Suppress("UNCHECKED_CAST")
    override fun startRepair(request: CreateClientRepairOrderRequest, callBack: CallBack<String>): LiveData<String> {
        // The MutableLiveData<Any> handed to the consumer is the same instance returned below, so
        // values the consumer sets reach observers of the result.
        val liveData = MutableLiveData<Any>()
        serviceApi?.startRepair(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(StartRepairResponseConsumer(callBack, liveData), StartRepairErrorConsumer(callBack))
        // The cast is unchecked because of type erasure, so a non-String value set by the consumer
        // fails only when an observer reads it as a String.
        return liveData as LiveData<String>
    }

    override fun getRepairDetail(proInstId: String, callBack: CallBack<RepairDetailModel>) {
        val liveData = MutableLiveData<RepairDetailModel>()
        serviceApi?.getRepairDetail(proInstId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(RepairDetailConsumer(callBack, liveData), RepairDetailErrorConsumer(callBack))
    }

    /**
     * repairEvaluate, complaintEvaluate and inquiryEvaluate all post an EvaluationRequest to the
     * same evaluate endpoint. Only their consumer pairs differ, so the reply is handled per
     * work-order type.
     */
    override fun repairEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        val liveData = MutableLiveData<Any>()
        serviceApi?.evaluate(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(RepairEvaluateResponseConsumer(callBack, liveData), RepairEvaluateErrorConsumer(callBack))
    }

    override fun getEvaluationItem(typeKeys: String, callBack: CallBack<List<EvaluationModel>>) {
        val liveData = MutableLiveData<List<EvaluationModel>>()
        serviceApi?.getEvaluationItem(typeKeys)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(EvaluationItemConsumer(callBack, liveData), EvaluationItemErrorConsumer(callBack))
    }

    /**
     * The grid-keeper endpoint answers a list for the houses asked; one house is asked here, so its
     * first entry is the housekeeper.
     */
    override fun getHouseKeepTelByIds(houseId: String, callBack: CallBack<GetTelByHouseIdsModel>) {
        val request = GetTelByHouseIdsRequest()
        request.resourceIdList = arrayOf(houseId)
        serviceApi?.getHouseKeepTelByIds(request)
            ?.map { response ->
                val one = BaseResponse<GetTelByHouseIdsModel>()
                // Rebuilds the reply around a single item in place of the list. State, code and
                // msg are copied, so the consumer sees the same outcome fields the server sent.
                one.isState = response.isState
                one.code = response.code
                one.msg = response.msg
                // firstOrNull gives null for a null or empty list, so a house with no entry
                // arrives with data null and the original state. For a list [A, B], only A is
                // passed on.
                one.data = response.data?.firstOrNull()
                one
            }
            ?.compose(RxSchedulers.inIoMain())
            ?.subscribe(HouseKeepTelByIdsConsumer(callBack), HouseKeepTelByIdsErrorConsumer(callBack))
    }

    /**
     * The repair-fee pay host that the callers name, or the one that the pay.server setting points at.
     */
    private fun payHost(url: String): String {
        // With no pay.server system property, the caller's URL is used unchanged. The property is
        // read on every call, so setting it at runtime takes effect on the next payment request.
        val host = System.getProperty("pay.server") ?: return url
        return url.replaceFirst(Regex("^https?://[^/]+"), host.trimEnd('/'))
    }

    /**
     * repairPay and queryOrder are the only calls routed through payHost, so the pay.server
     * override affects just these two.
     */
    override fun repairPay(url: String, request: RepairPayRequest, callBack: CallBack<RepairPayResult>) {
        serviceApi?.repairPay(payHost(url), request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(RepairPayResponseConsumer(callBack), RepairPayErrorConsumer(callBack))
    }

    override fun queryOrder(url: String, request: QueryOrderRequest, callBack: CallBack<Any>) {
        serviceApi?.queryOrder(payHost(url), request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(QueryOrderResponseConsumer(callBack), QueryOrderErrorConsumer(callBack))
    }

    override fun cancelOrder(request: CancelOrderRequest, callBack: CallBack<Boolean>) {
        serviceApi?.cancelOrder(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(CancelOrderConsumer<Any>(callBack), CancelOrderErrorConsumer<Any>(callBack))
    }

    /**
     * getComplainDetail, getCurrentHandler and getCompleteFlow build no LiveData; their consumers
     * take only the callback.
     */
    override fun getComplainDetail(proInstId: String, callBack: CallBack<ComplainDetailModel>) {
        serviceApi?.getComplainDetail(proInstId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(ComplainDetailConsumer(callBack), ComplainDetailErrorConsumer(callBack))
    }

    override fun getCurrentHandler(proInstId: String, callBack: CallBack<CurrentHandlerModel>) {
        serviceApi?.getCurrentHandler(proInstId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(CurrentHandlerConsumer(callBack), CurrentHandlerErrorConsumer(callBack))
    }

    override fun getCompleteFlow(proInstId: String, callBack: CallBack<List<OrderFlowModel>>) {
        serviceApi?.getCompleteFlow(proInstId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(CompleteFlowConsumer(callBack), CompleteFlowErrorConsumer(callBack))
    }

    override fun complaintEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        val liveData = MutableLiveData<Any>()
        serviceApi?.evaluate(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(ComplaintEvaluateConsumer<Any>(callBack, liveData), ComplaintEvaluateErrorConsumer<Any>(callBack))
    }

    override fun startEnquiry(request: CreateClientEnquiryOrderRequest, callBack: CallBack<String>) {
        // The LiveData is passed inside a Ref.ObjectRef holder, so the consumer reaches it through
        // element. The element is set on the next line, before subscribe, so the holder is filled
        // when the request starts.
        val liveData = Ref.ObjectRef<MutableLiveData<Any>>()
        liveData.element = MutableLiveData()
        serviceApi?.startEnquiry(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(StartEnquiryResponseConsumer(callBack, liveData), StartEnquiryErrorConsumer(callBack))
    }

    override fun getInquiryDetail(proInstId: String, callBack: CallBack<InquiryDetailModel>) {
        serviceApi?.getInquiryDetail(proInstId)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(InquiryDetailConsumer(callBack), InquiryDetailErrorConsumer(callBack))
    }

    override fun inquiryEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>) {
        val liveData = MutableLiveData<Any>()
        serviceApi?.evaluate(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(InquiryEvaluateResponseConsumer(callBack, liveData), InquiryEvaluateErrorConsumer(callBack))
    }

    /**
     * The four list calls are not declared in WorkOrderService, and all take a RepairListRequest.
     * Repair, complaint, enquiry and matter lists are therefore paged with the same useId, mobile,
     * bxAreaId and state fields.
     */
    fun getRepairList(request: RepairListRequest, callBack: CallBack<RepairListPageResult>) {
        serviceApi?.getRepairList(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(RepairListConsumer(callBack), RepairListErrorConsumer(callBack))
    }

    fun getComplainList(request: RepairListRequest, callBack: CallBack<ComplainModelPageResult>) {
        serviceApi?.getComplainList(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(ComplainListConsumer(callBack), ComplainListErrorConsumer(callBack))
    }

    fun getInquiryList(request: RepairListRequest, callBack: CallBack<InquiryListPageResult>) {
        serviceApi?.getInquiryList(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(InquiryListConsumer(callBack), InquiryListErrorConsumer(callBack))
    }

    fun getMyMatter(request: RepairListRequest, callBack: CallBack<MatterListPageResult>) {
        serviceApi?.getMyMatter(request)?.compose(RxSchedulers.inIoMain())
            ?.subscribe(MyMatterConsumer(callBack), MyMatterErrorConsumer(callBack))
    }
}
