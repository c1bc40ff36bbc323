/*
 * Serializable holder for a division record, with its ids, code, name, tenant, pinyin forms and
 * region fields.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

class DivideModel : Serializable {


    var id: String? = null
    var divideId: String? = null
    var divCode: String? = null
    var divName: String? = null
    var orgId: String? = null
    var tenantId: String? = null
    /**
     * The pinyin fields and the province, city and district names default to empty strings, while
     * the ids default to null.
     */
    var divNameFirstPinyin: String? = ""
    var divNamePinyin: String? = ""
    var provinceName: String = ""
    var provinceId: String? = null
    var cityName: String = ""
    var cityId: String? = null
    var districtName: String = ""
    var districtId: String? = null
    var type: String? = null
    var saasid: String? = null

    constructor()
    constructor(id: String?, divName: String?, tenantId: String?) {
        this.id = id
        this.divName = divName
        this.tenantId = tenantId
    }

    /**
     * Prints only the identity and pinyin fields and leaves out the region, type and saasid
     * fields.
     */
    override fun toString(): String {
        return "DivideModel(id=$id, divCode=$divCode, divName=$divName, orgId=$orgId, tenantId=$tenantId, divNameFirstPinyin=$divNameFirstPinyin, divNamePinyin=$divNamePinyin)"
    }


}
