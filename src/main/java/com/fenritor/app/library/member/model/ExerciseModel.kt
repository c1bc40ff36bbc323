package com.fenritor.app.library.member.model

/**
 * 社区活动. isPart is "0" when the member has not joined; partNum is "1" or "2" by how one joins;
 * imgUrl holds the picture list as JSON text.
 */
class ExerciseModel {
    var id: String? = null
    var title: String? = null
    var address: String? = null
    var imgUrl: String? = null
    var partNum: String? = null
    var isPart: String? = null
    var status: String? = null
    var endTime: String? = null
    var deadlineTime: String? = null
}
