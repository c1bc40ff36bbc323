/*
 * Holds three compile-time string keys for customer repair, complaint and enquiry flows, read
 * through the companion without creating an instance.
 */
package com.fenritor.app.library.workorder.net

class Constants {
    companion object {
        const val DEF_KEY_CUSTOMER_REPAIR_FLOW = "customer_repair_flow"
        const val DEF_KEY_CUSTOMER_COMPLAN_FLOW = "customer_complain_flow"
        const val DEF_KEY_CUSTOMER_ENQUIRY_FLOW = "customer_enquiry_flow"
    }
}
