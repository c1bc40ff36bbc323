/*
 * Holds one finance entry's type name, ratio, budget amount and fact amount.
 */
package com.fenritor.app.library.finance.model

class FinanceModel {
    val typeName: String? = null
    val amountRatio: Double = 0.0
    val budgetAmount: Double = 0.0
    val factAmount: Double = 0.0
}
