/*
 * Carries a single mutable flag, isWorkTime, which starts as true.
 */
package com.fenritor.app.library.member.model

class OfficeHoursModel {
    // 代表工作日,默认true
    var isWorkTime = true
}
