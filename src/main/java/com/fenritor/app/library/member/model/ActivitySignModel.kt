/*
 * Mutable sign record whose two Int fields start at 0 but accept null.
 */
package com.fenritor.app.library.member.model

class ActivitySignModel {
    //签到人数
    var singNumber :Int?=0;
    var isSign:Int? =0;

    var id:String? = null;
}
