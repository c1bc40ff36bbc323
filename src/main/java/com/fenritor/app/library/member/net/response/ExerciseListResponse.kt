/*
 * Fixes the BaseResponse payload to ExerciseListPageResult, the exercise-specific PageResult
 * subclass.
 */
package com.fenritor.app.library.member.net.response

import com.fenritor.app.base.http.BaseResponse

class ExerciseListResponse : BaseResponse<ExerciseListPageResult>() {

}
