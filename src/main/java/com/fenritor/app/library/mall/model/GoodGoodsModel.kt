/*
 * Holds one goods listing, mostly as strings, covering groupon dates, prices, counts and
 * commission.
 */
package com.fenritor.app.library.mall.model

data class GoodGoodsModel(
    val CommissionAmount: Double,
    val Deposit: String,
    val Evaluates: String,
    val GrouponEndDate: String,
    val GrouponMaxCount: Int,
    val GrouponStartDate: String,
    val GrouponTag: String,
    val Id: String,
    val ImageUrl: String,
    val IsLadderPrice: String,
    val NoPayOrderNum: Int,
    val OriginalPrice: String,
    val Price: String,
    val SalesCount: String,
    val SurplusCount: String,
    val Title: String
){
    /**
     * This no-argument constructor fills every field with zero or an empty string.
     */
    constructor():this(0.0, "","","",0,"","","","","",0,"","","","","")
}
