/*
 * Keeps a lazily created singleton that maps four fixed keys to service objects. Each object is
 * created on its first getService call and cached in a HashMap. @Synchronized keeps concurrent
 * first calls from making two instances.
 */
package com.fenritor.app.library.core.api

import com.fenritor.app.library.core.api.impl.DictServiceImpl
import com.fenritor.app.library.core.api.impl.MemberServiceImpl
import com.fenritor.app.library.core.api.proxy.UCSericeImplProxy
import com.fenritor.app.library.workorder.repository.WorkOrderRepository

/**
 * Hands out the library's services by key ("uc", "member", "dict", "work-order"). Each service is
 * made on its first request and then shared.
 */
class ServiceManager private constructor() {
    private val services = HashMap<String, FenritorService>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : FenritorService> getService(key: String): T {
        var service = services[key]
        // An unknown key creates and caches nothing. The cast is unchecked, so the caller's T must
        // match the class made for the key.
        if (service == null) {
            service = when (key) {
                "uc" -> UCSericeImplProxy()
                "member" -> MemberServiceImpl()
                "dict" -> DictServiceImpl()
                "work-order" -> WorkOrderRepository()
                else -> null
            }
            if (service != null) services[key] = service
        }
        return service as T
    }

    companion object {
        private val manager by lazy { ServiceManager() }

        @JvmStatic
        fun obtain(): ServiceManager = manager
    }
}
