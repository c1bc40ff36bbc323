/*
 * Carries an ID_ and a customer repair model as bizData, both nullable.
 */
package com.fenritor.app.library.workorder.net.request

import com.fenritor.app.library.workorder.model.RepairsDetailModel

/**
 * @Description 维修保存处理
 */
class SaveHandleRequest() {
    /**
     * Sets both fields at once; the no-argument constructor leaves them null.
     */
    constructor(ID_: String?, bizData: RepairsDetailModel.DataBean.CustomerRepairModelBean?) : this() {
        this.ID_ = ID_
        this.bizData = bizData
    }

    var ID_: String? = null
    var bizData: RepairsDetailModel.DataBean.CustomerRepairModelBean? = null

}
