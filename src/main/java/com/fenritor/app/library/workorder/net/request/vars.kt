/*
 * Holds one value, divideCode, serialized under the JSON key stagingCode.
 */
package com.fenritor.app.library.workorder.net.request

import com.google.gson.annotations.SerializedName

class vars {
    @SerializedName("stagingCode")
    var divideCode: String? = null
}
