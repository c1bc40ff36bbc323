/*
 * Specializes PageResult for ExerciseModel items without adding members of its own.
 */
package com.fenritor.app.library.member.net.response

import com.fenritor.app.base.paging.bean.PageResult
import com.fenritor.app.library.member.model.ExerciseModel

class ExerciseListPageResult : PageResult<ExerciseModel>() {

}
