package com.fenritor.app.library.workorder.net.request

/**
 * 广告列表: where the banner shows (locateKey) and for which org and divide.
 */
class AdvertisingRequest {
    var locateKey: String? = null
    var orgId: String? = null
    var divideId: String? = null
}
