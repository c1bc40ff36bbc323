/*
 * Feedback body for insertProblem; all three fields must be given at construction.
 */
package com.fenritor.app.library.uc.user.net.request

data class ProblemRequest(
    var memberId: String,
    var problem: String,
   var pictureFeedback: String
)
