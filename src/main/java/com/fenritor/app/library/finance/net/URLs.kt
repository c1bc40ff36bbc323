/*
 * Holds endpoint paths as compile-time constants built on the shared DOMAIN prefix.
 */
package com.fenritor.app.library.finance.net

class URLs {
    companion object {
        const val DOMAIN = "finance-allocate"
        /**预算、实收、付款列表数据**/
        const val URL_FINANCE_DETIAL_DAY = "/$DOMAIN/financeallocate-api/v1/financeDetailDay/app/allocation"
    }
}
