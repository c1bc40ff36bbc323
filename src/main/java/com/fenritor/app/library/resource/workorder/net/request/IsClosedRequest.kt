/*
 * Data class whose id and type are nullable, both default to null, and both take part in equals
 * and copy.
 */
package com.fenritor.app.library.resource.workorder.net.request

data class IsClosedRequest (

        var id: String? = null,
        var type:String? = null
)
