/*
 * Holds an optional list of PayAdvanceModel entries, with dataList null until assigned.
 */
package com.fenritor.app.library.member.net.response

import com.fenritor.app.library.member.model.PayAdvanceModel

class GetAdvanceModel {
    var dataList: List<PayAdvanceModel>? = null
}
