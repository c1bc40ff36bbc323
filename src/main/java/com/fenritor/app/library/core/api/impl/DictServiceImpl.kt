/*
 * Answers dictionary lookups by delegating both methods to its own MemberServiceImpl, so the
 * LiveData and callBack come straight from MemberService.getByTypeKey.
 */
package com.fenritor.app.library.core.api.impl

import androidx.lifecycle.LiveData

import com.fenritor.app.base.event.CallBack
import com.fenritor.app.library.core.api.DictService
import com.fenritor.app.library.core.api.MemberService
import com.fenritor.app.library.portal.dictdata.model.DictDataModel

/**
 * Dictionary lookups; the dictionary endpoint is served through the member service.
 */
class DictServiceImpl : DictService {
    /**
     * A private instance, separate from the one ServiceManager caches under "member".
     */
    private val memberService: MemberService = MemberServiceImpl()

    override fun getTypesListByKey(typeKey: String, callBack: CallBack<List<DictDataModel>>): LiveData<List<DictDataModel>> =
        memberService.getByTypeKey(typeKey, callBack)

    override fun getByTypeKey(typeKey: String, callBack: CallBack<List<DictDataModel>>): LiveData<List<DictDataModel>> =
        memberService.getByTypeKey(typeKey, callBack)
}
