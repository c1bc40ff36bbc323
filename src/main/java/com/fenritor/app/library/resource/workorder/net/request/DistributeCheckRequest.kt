/*
 * Holds seven nullable string fields for a check entry, each read and written only through its own
 * getter and setter pair. Every field starts as null and no setter checks its input, so callers
 * must fill whichever values they need before passing the object on.
 */
package com.fenritor.app.library.resource.workorder.net.request

class DistributeCheckRequest {
    private var fCheckContent: String? = null
    private var fCheckDate: String? = null
    private var fCheckResult: String? = null
    private var fEvaluation: String? = null
    private var fScore: String? = null
    private var id: String? = null
    private var taskId: String? = null

    fun getFCheckContent(): String? {
        return fCheckContent
    }

    fun setFCheckContent(fCheckContent: String?) {
        this.fCheckContent = fCheckContent
    }

    fun getFCheckDate(): String? {
        return fCheckDate
    }

    fun setFCheckDate(fCheckDate: String?) {
        this.fCheckDate = fCheckDate
    }

    fun getFCheckResult(): String? {
        return fCheckResult
    }

    fun setFCheckResult(fCheckResult: String?) {
        this.fCheckResult = fCheckResult
    }

    fun getFEvaluation(): String? {
        return fEvaluation
    }

    fun setFEvaluation(fEvaluation: String?) {
        this.fEvaluation = fEvaluation
    }

    fun getFScore(): String? {
        return fScore
    }

    /**
     * Stores the value exactly as given, so "95" and non-numeric text are both kept unchanged.
     */
    fun setFScore(fScore: String?) {
        this.fScore = fScore
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getTaskId(): String? {
        return taskId
    }

    fun setTaskId(taskId: String?) {
        this.taskId = taskId
    }
}
