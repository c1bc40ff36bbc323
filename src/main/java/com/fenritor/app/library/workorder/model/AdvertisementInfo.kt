/*
 * Describes one advertisement slot entry: placement, image, type, sort order, description, jump
 * target and extra data. Every field is nullable. Only photoUrl can be reassigned; each other
 * field is a val that starts as null.
 */
package com.fenritor.app.library.workorder.model

/**
 * 广告位的信息
 */
class AdvertisementInfo {
    /**
     * id 唯一标识
     */
    val id: String? = null
    /**
     * 广告位置
     */
    val locateKey: String? = null
    val locateName: String? = null
    /**
     * 图片
     */
    var photoUrl: String? = null
    /**
     * 广告类型
     */
    val typeKey:String? = null
    val typeName:String? = null
    /**
     * 描述
     */
    val remark: String? = null
    /**
     * 排序号
     */
    val sorted:Int? = null
    /**
     * 广告跳转
     */
    val skipKey: String? = null
    /**
     * Display name paired with skipKey.
     */
    val skipName: String? = null
    /**
     * 广告跳转状态
     */
    val skipState: String? = null
    /**
     * 广告跳转路由
     */
    val skipRoute: String? = null
    /**
     * 额外数据
     */
    val extraData: String? = null
}
