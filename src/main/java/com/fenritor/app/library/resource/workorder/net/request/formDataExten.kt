/*
 * Holds form fields mapped by Gson, where counter fields default to the string "0" instead of
 * null.
 */
package com.fenritor.app.library.resource.workorder.net.request

import com.google.gson.annotations.SerializedName

class formDataExten {
    var apply_reason: String ?=null
       var attachment: String?=null
      /**
       * Gson reads this from either delay_time or delayDayNum but writes only delay_time; the next
       * field works the same way with delayNum.
       */
      @SerializedName(value="delay_time",alternate = ["delayDayNum"])
        var delay_time: String ?= null
      @SerializedName(value="delay_number",alternate = ["delayNum"])
       var delay_number: String = "0"
      @SerializedName(value = "delay_sum_time")
       var delay_sum_time: String = "0"
       var sum: String = "0"
}
