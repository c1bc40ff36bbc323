/*
 * Plain mutable data holder with a no-argument constructor, public var properties and no logic.
 * Every String? field starts null. Every Int field is non-null and starts at 0, covering the
 * flags, modes, intervals and day or hour bounds. The exceptions are sceneName, a non-null String,
 * and sensorDevice, a nullable object.
 */
package com.fenritor.app.library.member.model

class BlutoothDeviceModel() {

    var tenantId: String? = null
    var id: String? = null
    var createdBy: String? = null
    var updatedBy: String? = null
    var resourceIds: String? = null
    var resourceId: String? = null
    var remark: String? = null
    var creationDate: String? = null
    var updationDate: String? = null
    var associateRef: String? = null
    /**
     * The plural id fields are single strings, and this class never splits or joins them.
     */
    var controlDeviceIds: String? = null
    var sensingDeviceIds: String? = null
    var deletedControlDeviceIds: String? = null
    var deletedSensingDeviceIds: String? = null
    var deletedResourceIds: String? = null

    /**
     * The ratios and the real and canvas sizes below are Strings, so callers must parse them
     * before any arithmetic.
     */
    var heightRatio: String? = null
    var widthRatio: String? = null
    /**
     * The only non-null String, which defaults to fixed text instead of null.
     */
    var sceneName = "未知"
    var doorType: String? = null
    var deviceWarningFlag = 0
    var openDoorWarningFlag = 0
    /**
     * The day and hour bounds default to 0, and this class checks neither their range nor their
     * order.
     */
    var openDoorWarningBeginDay = 0
    var openDoorWarningEndDay = 0
    var openDoorWarningBeginHour = 0
    var openDoorWarningEndHour = 0
    var noticeHumans: String? = null

    var address: String? = null

    var noticeHumanData: String? = null
    var enabledFlag = 0

    var counts: String? = null

    var tenantName: String? = null
    var faceCounts: String? = null
    var points: String? = null
    var topic: String? = null

    var circles: String? = null
    var realHeight: String? = null
    var realWidth: String? = null
    var canvasHeight: String? = null
    var canvasWidth: String? = null
    var customParams: String? = null
    var needOpenDoor = 0

    var needClockIn = 0

    /**
     * This nested object stays null until assigned.
     */
    var sensorDevice: SensorDevice? = null
    var needClockOut = 0
    var clockInMode = 0
    var clockInTimeInterval = 0
    var clockOutMode = 0
    var clockOutTimeInterval = 0
    var canDelete: String? = null
    var attendanceCard = 0
    var permission = 0
}
