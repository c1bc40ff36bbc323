/*
 * Describes a person shown in a selectable list; only isSelect and fullname can be set from
 * outside, because every other field has a private setter.
 */
package com.fenritor.app.library.member.model

class PersonnelModel {

    //是否选中
    var isSelect: Boolean = false
    var posName: String? = null
        private set
    var createTime: String? = null
        private set
    var fullname: String? = null
    var jobName: String? = null
        private set
    var userId: String? = null
        private set
    var photo: String? = null
        private set
    var mobile: String? = null
        private set
}
