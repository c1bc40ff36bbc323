package com.fenritor.app.library.workorder.net.request

import com.google.gson.annotations.SerializedName

class EnquiryOrderData {
    /**
     * wx_content : 咨询内容
     * wx_mobile : 手机号
     * wx_cate : 父级分类
     * wx_cate_id : 父级分类ID
     * wx_sub_cate : 二级分类
     * wx_sub_cate_id : 二级分类ID
     * wx_way : 渠道
     * wx_way_id : 渠道ID
     * wx_attachment : url,url^上传图集
     * wx_user : 用户名
     * wx_user_id : 用户Id
     * wx_dk : 组织机构名称
     * wx_dk_id : 对于dkid
     * wx_house : 房屋
     * wx_house_id : 房屋id
     * wx_build_id : 建筑物Id
     * state : 注册状态 默认added
     * anonymous:是否匿名 单选0否1是必传
     * unit_id：单元
     * line_key：归属渠道
     * line_name：归属渠道
     * community_id：项目id
     */

    @SerializedName("wx_content")
    var content: String? = null

    @SerializedName("wx_mobile")
    var mobile: String? = null

    @SerializedName("wx_cate")
    var cate: String? = null

    @SerializedName("wx_cate_id")
    var cateId: String? = null

    @SerializedName("wx_sub_cate")
    var subCate: String? = null

    @SerializedName("wx_sub_cate_id")
    var subCateId: String? = null

    @SerializedName("wx_way")
    var way: String? = null

    @SerializedName("wx_way_id")
    var wayId: String? = null

    /**
     * Holds attachment URLs joined by commas in one string, despite the list-like name.
     */
    @SerializedName("wx_attachment")
    var imageList: String? = null

    @SerializedName("wx_user")
    var userName: String? = null

    /**
     * Sent under the key wx_user_id, not the property name.
     */
    @SerializedName("wx_user_id")
    var ownerId: String? = null

    @SerializedName("wx_dk")
    var divideName: String? = null

    @SerializedName("wx_dk_id")
    var orgId: String? = null


    @SerializedName("wx_house")
    var house: String? = null

    @SerializedName("wx_house_id")
    var houseId: String? = null

    @SerializedName("wx_build_id")
    var buildId: String? = null

    @SerializedName("community_id")
    var communityId: String? = null

    /**
     * Defaults to added, so a new instance sends that state unless it is overwritten.
     */
    @SerializedName("state")
    var state: String? = "added"

    /**
     * The key sent is wx_unit_id.
     */
    @SerializedName("wx_unit_id")
    var unitId: String? = null

    @SerializedName("line_key")
    var lineKey: String? = null

    @SerializedName("line_name")
    var lineName: String? = null
    /**
     * With no annotation, the key is the property name anonymous. 0 means no, 1 means yes, and the
     * field is required.
     */
    var anonymous: String? = "0"

}
