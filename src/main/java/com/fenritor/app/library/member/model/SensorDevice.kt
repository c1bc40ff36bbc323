/*
 * Describes a sensing device by its key, an integer type and a password.
 */
package com.fenritor.app.library.member.model

class SensorDevice {

    var sensingDeviceKey: String? = null
    var sensingDeviceType = 0
    var password: String? = ""

}
