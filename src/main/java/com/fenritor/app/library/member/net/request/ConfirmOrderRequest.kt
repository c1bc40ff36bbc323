package com.fenritor.app.library.member.net.request

/**
 * The order id travels as the last path segment of the confirm url.
 */
class ConfirmOrderRequest {
    var id: Int = 0
}
