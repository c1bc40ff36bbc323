/*
 * Serializable wrapper holding one optional DisttributeMainModel.
 */
package com.fenritor.app.library.resource.workorder.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DistributeData : Serializable {
    /**
     * Gson maps the JSON key cshjpgdjm to info.
     */
    @SerializedName("cshjpgdjm")
    var info: DisttributeMainModel? = null
}
