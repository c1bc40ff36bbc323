package com.fenritor.app.library.finance.net.request

/**
 * Allocation request body; massifIds may be null, type starts at zero.
 */
class FinanceRequest {
    val massifIds: String? = null
    val type: Int = 0
}
