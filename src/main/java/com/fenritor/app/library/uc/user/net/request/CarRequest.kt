/*
 * Car record used both as the insertCar body and as each queryCarList element.
 */
package com.fenritor.app.library.uc.user.net.request

class CarRequest {
    var memberId: String? = null

    var carName: String? = null

    var carCode: String? = null

    var id: String? = null
}
