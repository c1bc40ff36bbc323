/*
 * Mutable request body carrying massif ids as one string plus an integer type.
 */
package com.fenritor.app.library.finance.net.request

class FinanceRequest {
    var massifIds: String? = null
    var type: Int = 0
}
