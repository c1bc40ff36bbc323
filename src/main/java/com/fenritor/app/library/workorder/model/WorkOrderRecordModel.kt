/*
 * Holds one work order record as an immutable data class whose fields are all strings except the
 * integer anonymous flag, and implementing Serializable lets the whole record pass through Java
 * serialization.
 */
package com.fenritor.app.library.workorder.model

import java.io.Serializable

data class WorkOrderRecordModel(
    val communityName: String,
    val typeName: String,
    val type: String,
    val anonymous:Int,
    val buildingName: String,
    val code: String,
    val content: String,
    val dk: String,
    val house: String,
    val houseCode: String,
    val id: String,
    val nodeId: String,
    val procInstId: String,
    val state: String,
    val stateName: String,
    val taskId: String,
    val time: String,
    val F_handle_result: String,//处理结果
    val night_service: String//是否是夜间紧急服务
) : Serializable
