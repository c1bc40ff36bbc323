/*
 * Every operation returns its outcome through a CallBack typed to fit it: a model, a list, a
 * Boolean for the three evaluations and cancelOrder, and Any for queryOrder. Detail,
 * current-handler and flow lookups take a proInstId string, and the three evaluations share one
 * EvaluationRequest type. ServiceManager answers the "work-order" key with a WorkOrderRepository.
 */
package com.fenritor.app.library.core.api

import androidx.lifecycle.LiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel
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
import com.fenritor.app.library.workorder.model.RepairTypeModel
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest
import com.fenritor.app.library.workorder.net.request.EvaluationRequest

/**
 * Customer work orders (repair, complaint, inquiry), looked up under "work-order". Results arrive
 * through the CallBack; startRepair also returns a LiveData of the server's message.
 */
interface WorkOrderService : FenritorService {
    //户内报修分类
    fun getIndoorRepairType(callBack: CallBack<RepairTypeModel>)

    //发起报修，回调服务端的提示
    fun startRepair(request: CreateClientRepairOrderRequest, callBack: CallBack<String>): LiveData<String>

    /**
     * The same proInstId string also feeds getCurrentHandler and getCompleteFlow.
     */
    fun getRepairDetail(proInstId: String, callBack: CallBack<RepairDetailModel>)

    fun repairEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>)

    fun getEvaluationItem(typeKeys: String, callBack: CallBack<List<EvaluationModel>>)

    /**
     * The housekeeper of the grid the house lies in.
     */
    fun getHouseKeepTelByIds(houseId: String, callBack: CallBack<GetTelByHouseIdsModel>)

    //报修支付，url 为支付平台的完整地址
    fun repairPay(url: String, request: RepairPayRequest, callBack: CallBack<RepairPayResult>)

    /**
     * Like repairPay, it takes a url argument alongside the request, and the reply reaches the
     * callBack untyped as Any.
     */
    fun queryOrder(url: String, request: QueryOrderRequest, callBack: CallBack<Any>)

    //撤销工单
    fun cancelOrder(request: CancelOrderRequest, callBack: CallBack<Boolean>)

    fun getComplainDetail(proInstId: String, callBack: CallBack<ComplainDetailModel>)

    //当前处理人
    fun getCurrentHandler(proInstId: String, callBack: CallBack<CurrentHandlerModel>)

    //处理流程
    fun getCompleteFlow(proInstId: String, callBack: CallBack<List<OrderFlowModel>>)

    /**
     * Shares EvaluationRequest with repairEvaluate and inquiryEvaluate; each method covers a
     * different order kind.
     */
    fun complaintEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>)

    //发起咨询，回调服务端的提示
    fun startEnquiry(request: CreateClientEnquiryOrderRequest, callBack: CallBack<String>)

    /**
     * Inquiry counterpart of getRepairDetail and getComplainDetail, keyed the same way.
     */
    fun getInquiryDetail(proInstId: String, callBack: CallBack<InquiryDetailModel>)

    fun inquiryEvaluate(request: EvaluationRequest, callBack: CallBack<Boolean>)
}
