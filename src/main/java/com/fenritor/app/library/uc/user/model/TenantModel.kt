package com.fenritor.app.library.uc.user.model

/**
 * A tenant found by its enterprise code.
 */
class TenantModel {
    var id: String? = null
}
