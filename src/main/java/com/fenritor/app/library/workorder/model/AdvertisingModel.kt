/*
 * Groups advertisement entries under one placement, identified by locateKey and locateName.
 */
package com.fenritor.app.library.workorder.model

class AdvertisingModel() {
    val advertisementInfos = ArrayList<AdvertisementInfo>()
    /**
     * 广告位置key
     */
    val locateKey: String? = null
    /**
     * 广告位置名字
     */
    val locateName: String? = null
}
