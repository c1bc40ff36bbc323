/*
 * Declares dictionary lookups by type key, each taking a CallBack and returning a LiveData, both
 * typed as a list of DictDataModel.
 */
package com.fenritor.app.library.core.api

import androidx.lifecycle.LiveData
import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.portal.dictdata.model.DictDataModel

interface DictService : FenritorService {

    fun getTypesListByKey(typeKey: String, callBack: CallBack<List<DictDataModel>>): LiveData<List<DictDataModel>>

    fun getByTypeKey(typeKey: String, callBack: CallBack<List<DictDataModel>>): LiveData<List<DictDataModel>>
}
