/*
 * Holds one house's building, divide, owner and relation details, plus a selection flag and an
 * optional grid keeper, and implements Serializable so the whole object can be written out at
 * once.
 */
package com.fenritor.app.library.member.model

import java.io.Serializable

/**
 * Every property is a var, so the equals and hashCode generated for this data class change
 * whenever a field is reassigned.
 */
data class HouseModel (
    var type:String? = null,
    var buildingCode:String,
    var buildingId:String,
    var buildingName:String,
    var divideId:String,
    var divideName:String,
    var houseCode:String,
    var houseId:String,
    var houseName:String,
    var inDate:String,
    var orgId:String,
    var isDefault:String,
    var ownerId:String,
    var relation:String,
    var relationName:String,
    var select:Boolean,
    var saasid:String,
    var gridKeeper: GridKeeper? = null

):Serializable{

    /**
     * The no-argument constructor sets all 16 String properties, type included, to empty strings,
     * select to false and gridKeeper to null.
     */
    constructor():this("","","","","","","","","","","","","","","",false,"",null)
}
